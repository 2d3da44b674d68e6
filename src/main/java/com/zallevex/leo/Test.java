/*
 * Package-private class that declares no fields, methods or behavior at all.
 */
package com.zallevex.leo;

class Test {
}
