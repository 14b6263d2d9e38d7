package com.bradetra.utils.random;

import java.util.Random;

public class R {
    private R() {
    }

    private static final RandomString rs = new RandomString(1);
    public static Random r = new Random();

    /**
     * 随机生成指定长度的字符串
     * @param min
     * @param max
     * @return
     */
    public static synchronized String randomString(int min, int max) {
        return rs.setup(min, max).next();
    }

    /**
     * 随机生成指定长度的字符串
     * @param len
     * @return
     */
    public static synchronized String randomString(int len) {
        return rs.setup(len, len).next();
    }

    /**
     * 随机生成中文字符串，无意义
     * @param len
     * @return
     */
    public static synchronized String randomStringChina(int len) {
        return rs.setup(len, len).nextChina();
    }

    /**
     * 随机生成中文字符串，无意义
     * @param min
     * @param max
     * @return
     */
    public static synchronized String randomStringChina(int min, int max) {
        return rs.setup(min, max).nextChina();
    }

}
