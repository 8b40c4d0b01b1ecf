/** Stand-in for Glide's obfuscated DataFetcher. */
package com.bumptech.glide.load.data

interface e_2
