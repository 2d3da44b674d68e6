/*
 * Prints every pairing of a left title with a right title as Bean objects; when the left list is
 * empty, as here, each right value is paired with an empty string instead.
 */
package com.zallevex.util;

import java.util.ArrayList;
import java.util.List;

public class Solution {
    public static void main(String[] args) {
        List<Bean> beans = new ArrayList<>();

        List<String> left = new ArrayList<>();
        List<String> right = new ArrayList<>();


        right.add("0");
        right.add("1");
        right.add("2");

        // With left empty and right holding 0, 1 and 2, the printed list is [  :  0,   :  1,   :
        // 2], because each Bean prints title1, two spaces, a colon, two spaces, then title2.
        if (left.size() == 0) {
            for (int j = 0; j < right.size(); j++) {
                beans.add(new Bean("", "" + right.get(j)));
            }
        } else {
            for (int i = 0; i < left.size(); i++) {
                String title1 = left.get(i);
                for (int j = 0; j < right.size(); j++) {
                    beans.add(new Bean(("" + title1), ("" + right.get(j))));
                }
            }
        }




        System.out.println(beans);
    }

    public static class Bean{
        public String title1;
        public String title2;

        @Override
        public String toString() {
            return title1 + "  :  " + title2;
        }

        public Bean(String title1, String title2) {
            this.title1 = title1;
            this.title2 = title2;
        }
    }
}
