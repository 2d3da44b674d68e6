/*
 * The server's reply to User/team_new, as FenSiBLActivity, FenSiBLFragment, FenSiBLViewHolder and
 * others read it: status (int), info, data (DataBean rows), fillter (FillterBean rows), type_des,
 * url_des, buttom_des, type (TypeBean rows), and 6 more values.
 */
package com.zallevex.model;

import java.util.List;

/**
 * Reply holder that mixes lists of nested rows with single strings and one nested MyInviteBean.
 * Nothing is derived or validated, and each getter returns what was set. status is the only
 * primitive and reads 0 until set.
 */
public class UserTeamNew {
    private int status;
    private String info;
    /**
     * Member rows, returned as stored, so edits made through getData change this reply.
     */
    private List<DataBean> data;
    /**
     * The field and its accessors are spelled fillter. Renaming either changes the bean property
     * name, and anything that maps by that name would stop matching.
     */
    private List<FillterBean> fillter;
    private String type_des;
    private String url_des;
    /**
     * buttom_des keeps its spelling for the same reason as fillter.
     */
    private String buttom_des;
    /**
     * Although named type, this is a list of TypeBean rows, not a single value.
     */
    private List<TypeBean> type;
    private String url;
    private String bm_url;
    /**
     * This grade is a reply-level String, separate from the grade that each DataBean row carries.
     */
    private String grade;
    private String nums_des;
    /**
     * nums is text, so any numeric use needs parsing by the caller.
     */
    private String nums;
    /**
     * A single nested object, null until set, so callers check it before reading its fields.
     */
    private MyInviteBean my_invite;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<FillterBean> getFillter() {
        return fillter;
    }

    public void setFillter(List<FillterBean> fillter) {
        this.fillter = fillter;
    }

    public String getType_des() {
        return type_des;
    }

    public void setType_des(String type_des) {
        this.type_des = type_des;
    }

    public String getUrl_des() {
        return url_des;
    }

    public void setUrl_des(String url_des) {
        this.url_des = url_des;
    }

    public String getButtom_des() {
        return buttom_des;
    }

    public void setButtom_des(String buttom_des) {
        this.buttom_des = buttom_des;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBm_url() {
        return bm_url;
    }

    public void setBm_url(String bm_url) {
        this.bm_url = bm_url;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getNums_des() {
        return nums_des;
    }

    public void setNums_des(String nums_des) {
        this.nums_des = nums_des;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public MyInviteBean getMy_invite() {
        return my_invite;
    }

    public void setMy_invite(MyInviteBean my_invite) {
        this.my_invite = my_invite;
    }

    /**
     * One member row with nine String fields and two lists. It is static nested, so it can be
     * built without a UserTeamNew instance.
     */
    public static class DataBean {
        private String nickName;
        private String inviter_code;
        private String wx;
        /**
         * Unlike the des fields elsewhere in these replies, this des is a list of strings rather
         * than one string.
         */
        private List<String> des;
        private String regTime;
        private String headImg;
        /**
         * tab holds TabBean entries and is null until set.
         */
        private List<TabBean> tab;
        private String gradeImg;
        private String grade;
        /**
         * team_num is kept as text, like every other scalar in the row.
         */
        private String team_num;
        private String invite_name;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getInviter_code() {
            return inviter_code;
        }

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public List<String> getDes() {
            return des;
        }

        public void setDes(List<String> des) {
            this.des = des;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public List<TabBean> getTab() {
            return tab;
        }

        public void setTab(List<TabBean> tab) {
            this.tab = tab;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public void setGradeImg(String gradeImg) {
            this.gradeImg = gradeImg;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getTeam_num() {
            return team_num;
        }

        public void setTeam_num(String team_num) {
            this.team_num = team_num;
        }

        public String getInvite_name() {
            return invite_name;
        }

        public void setInvite_name(String invite_name) {
            this.invite_name = invite_name;
        }

        /**
         * Has the same two String fields as TypeBean and TimeBean but is a separate type. Values
         * must be copied field by field to move between them.
         */
        public static class TabBean {
            private String n;
            private String v;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }
        }
    }

    /**
     * Wraps one list of ValueBean and holds nothing else, so an unset FillterBean has a null list.
     */
    public static class FillterBean {
        private List<ValueBean> value;

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * Inside FillterBean, value is the list, while inside ValueBean value is a single String.
         * The two share a name but not a type.
         */
        public static class ValueBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Same shape as DataBean.TabBean, but kept as its own class, so neither can be assigned to the
     * other.
     */
    public static class TypeBean {
        private String n;
        private String v;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }
    }

    /**
     * Holds three fields that a DataBean row also has (nickName, wx, headImg), but as its own
     * type, so a DataBean cannot be assigned here.
     */
    public static class MyInviteBean {
        private String nickName;
        private String wx;
        private String headImg;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
