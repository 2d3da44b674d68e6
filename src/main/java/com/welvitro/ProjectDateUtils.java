/*
 * String and date helpers. One decodes backslash escapes in text into real characters. The others
 * format or parse millisecond timestamps with fixed patterns in the default time zone and locale.
 * Each call builds its own SimpleDateFormat, so no formatter state is shared between calls or
 * threads.
 */
package com.welvitro;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProjectDateUtils {

    public static String unicodeToUtf8(String str) {
        int i;
        int index = 0;
        int ch;
        int len = str.length();
        StringBuffer strBuff = new StringBuffer(len);
        while(index<len){
            ch = str.charAt(index++);
            if (ch == '\\') {
                if (index >= len) {
                    strBuff.append((char)ch);
                    break;
                }
                ch = str.charAt(index++);
                if (ch == 'u') {
                    //读取4个十六进制字符
                    int value = 0;
                    for (i = 0; i < 4; i++) {
                        if (index >= len) {
                            return strBuff.append(str.substring(index - 2 - i)).toString();
                        }
                        ch = str.charAt(index++);
                        switch (ch) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each digit shifts the running value left by four bits, so the
                                // four digits fill 16 bits, high digit first.
                                value = (value << 4) + ch - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + ch - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + ch - 'A';
                                break;
                            default:
                                // Any non-hex char inside the four digits aborts the whole decode.
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    strBuff.append((char)value);
                } else {
                    if(ch == 't') ch = '\t';
                    else if(ch == 'r') ch = '\r';
                    else if( ch == 'n') ch = '\n';
                    else if (ch == 'f') ch = '\f';
                    strBuff.append((char)ch);
                }
            } else {
                strBuff.append((char)ch);
            }
        }
        return strBuff.toString();
    }


    /**
     * Returns year and month joined by a dash, with the month unpadded. Calendar months start at
     * 0, hence the +1. Null input gives null.
     */
    public static String getNewDateByYM(Date i) {
        if (i == null) {
            return null;
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(i);
            return c.get(Calendar.YEAR) + "-"+(c.get(Calendar.MONTH)+1);
        }
    }

    public static String getDateType1Str2(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(time));
    }

    public static String getDateType1Str(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH.mm");
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Uses the same pattern as getDateType1Str, so the two round-trip to the minute. Unparseable
     * text returns 0 rather than throwing.
     */
    public static long getDateType1Time(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH.mm");
        try {
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Year and month only, with the year and month characters from the pattern between the
     * numbers.
     */
    public static String getDateType0Str(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        return simpleDateFormat.format(new Date(time));
    }
}
