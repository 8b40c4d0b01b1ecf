/** Stand-in for firebase-sessions' SessionSubscriber (not served). */
package sessions

interface Subscriber
