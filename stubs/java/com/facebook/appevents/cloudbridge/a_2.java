/*
 * Stand-in for the Facebook SDK's shrunk conversions-API request state (its fields are private in
 * facebook-core): a = response codes that end processing, b = codes that put the events back, c() = the
 * queue of events waiting to be sent, e = how often they were put back.
 */
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class a_2 {
    public static final HashSet<Integer> a = new HashSet<>();
    public static final HashSet<Integer> b = new HashSet<>();
    public static int e;
    private static final List<Object> queue = new ArrayList<>();

    public static List<Object> c() {
        return queue;
    }
}
