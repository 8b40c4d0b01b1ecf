/** Stand-in for Glide's shrunk DataFetcher. */
package com.bumptech.glide.load.data

interface e_2
