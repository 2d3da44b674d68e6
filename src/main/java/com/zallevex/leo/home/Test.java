/*
 * Declares an empty package-private class that has no members and no behavior.
 */
package com.zallevex.leo.home;

class Test {
}
