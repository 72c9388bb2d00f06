package com.calvetix.camera;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesUtils {
    /**
     * 算法/模式/填充
     */
    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    /**
     * 加密
     *
     * @param secretKey 密钥
     * @param text      原始数据
     * @return 加密数据
     */
    public static String encryptToBase64(String secretKey, String text, String charset) {
        String retStr = null;
        try {
            retStr = Base64.encode(encrypt(secretKey, text.getBytes(), charset));
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * 解密
     *
     * @param secretKey 密钥
     * @param text      加密数据
     * @return 原始数据
     */
    public static String decryptBase64ToString(String secretKey, String text, final String charset) {
        String retStr = null;
        try {
            byte[] data = Base64.decode(text);
            byte[] ret = decrypt(secretKey, data, charset);
            retStr = new String(ret);
        } catch (Exception e) {
        }
        return retStr;
    }

    /**
     * 加密
     *
     * @param key 密钥
     * @param src 数据源
     * @return 加密数据
     */
    public static byte[] encrypt(String key, byte[] src, final String charset) {
        byte[] result = null;
        try {
            IvParameterSpec iv;
            //定义key  加密算法,可用 DES,DESede,Blowfish
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), "DESede");
            //定义Cipher对象,声明加密类型
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);

            //用密钥和向量初始化Cipher对象
            iv = new IvParameterSpec(IvUtils.getIvBytes(cipher, charset));

            cipher.init(Cipher.ENCRYPT_MODE, skey, iv);
            //执行加密操作
            result = cipher.doFinal(src);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 解密
     *
     * @param key  密钥
     * @param data 数据源
     * @return 解密数据
     */
    public static byte[] decrypt(String key, byte[] data, final String charset) {
        byte[] result = null;
        try {
            IvParameterSpec iv;
            //定义key  加密算法,可用 DES,DESede,Blowfish
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(), "DESede");
            //实例化Cipher对象，它用于完成实际的加密操作
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            //初始化Cipher对象，设置为解密模式
            //用密钥和向量初始化Cipher对象
            iv = new IvParameterSpec(IvUtils.getIvBytes(cipher, charset));
            cipher.init(Cipher.DECRYPT_MODE, skey, iv);
            //执行解密操作
            result = cipher.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }
}
