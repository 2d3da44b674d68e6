/*
 * Data that MYStyleViewHolder and ZhuanShuMY2NViewHolder hand around: only its nested DataBean (id,
 * is_collect (int)).
 */
package com.zallevex.model;

/**
 * Holds only nested types and no fields of its own, so an instance of the outer class carries no
 * data; callers work with DataBean directly.
 */
public class IndexStyleMy {

    public static class DataBean {
        private String id;
        /**
         * An int, so it reads 0 until setIs_collect is called, while getId returns null until
         * setId runs.
         */
        private int is_collect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public static class DesBean {
            /**
             * Defaults to 0 when never set, just as is_collect does above.
             */
            private int is_seleteed;
            private String name;

            public int getIs_seleteed() {
                return is_seleteed;
            }

            public void setIs_seleteed(int is_seleteed) {
                this.is_seleteed = is_seleteed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
