/*
 * Encrypts and decrypts with the SM4 block cipher in CBC mode through Bouncy Castle's lightweight
 * API, using the default PKCS7 padding, with the key and IV supplied by the caller. encrypt
 * returns the ciphertext as a Base64 string. decrypt expects those Base64 characters as bytes and
 * returns the raw plaintext bytes, so both calls need the same key and IV. main shows the round
 * trip.
 */
package com.syveto.project.tool;

import java.nio.charset.Charset;
import java.security.Security;
import java.util.Arrays;
import java.util.Base64;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.CBCModeCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Sm4Utils {

    static {
        // Registers the Bouncy Castle JCE provider once, when the class loads; the methods below
        // construct the engine classes directly.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * 加密-BouncyCastleLightAPI Key IV提供
     *
     *
     * @param key
     * @param iv
     * @param plainText
     * @return
     * @throws Exception
     */
    public static String encrypt(byte[] key, byte[] iv, byte[] plainText) throws Exception {
        byte[] out = new byte[0];
        String encryptedData = null;
        try {
            SM4Engine engine = new SM4Engine();
            CBCModeCipher cbcBlockCipher = CBCBlockCipher.newInstance(engine);
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(cbcBlockCipher);
            CipherParameters params = new ParametersWithIV(new KeyParameter(key), iv);
            // SM4 needs a 16-byte key, and the IV must match the 16-byte block size, or init
            // throws.
            cipher.init(true, params);

            // 加密
            out = new byte[cipher.getOutputSize(plainText.length)];
            int len = cipher.processBytes(plainText, 0, plainText.length, out, 0);
            // For encryption the buffer is exact: a 12-byte input pads to 16 bytes, so out holds
            // 16 bytes and encodes to 24 Base64 characters.
            len += cipher.doFinal(out, len);

            encryptedData = Base64.getEncoder().encodeToString(out);
            return encryptedData;
        } catch (Exception e) {
            throw e;
        } finally {
            // The String has already been built from out before this runs, so zeroing the buffer
            // and nulling the local leave the returned value intact.
            Arrays.fill(out, (byte) 0);
            encryptedData = null;
        }
    }

    /**
     * 解密-BouncyCastleLightAPI Key IV提供
     *
     *
     * @param key
     * @param iv
     * @param encryptedData
     * @return
     * @throws Exception
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encryptedData) throws Exception {
        byte[] out = new byte[0];
        byte[] temp = new byte[0];
        try {
            // 解码Base64字符串得到加密数据
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedData);

            // 初始化SM4解密器
            SM4Engine engine = new SM4Engine();
            CBCModeCipher cbcBlockCipher = CBCBlockCipher.newInstance(engine);
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(cbcBlockCipher);

            // 参数包装（密钥+向量）
            CipherParameters params = new ParametersWithIV(new KeyParameter(key), iv);
            cipher.init(false, params);  // 注意：解密模式为 false

            // 解密操作
            temp = new byte[cipher.getOutputSize(encryptedBytes.length)];

            int len = cipher.processBytes(encryptedBytes, 0, encryptedBytes.length, temp, 0);
            // doFinal checks and strips the padding; a wrong key, IV or corrupted input makes it
            // throw here.
            len += cipher.doFinal(temp, len);

            // 截取有效长度的数据
            out = new byte[len];
            // getOutputSize gives only an upper bound on decryption, so just len bytes are kept;
            // 16 cipher bytes for a 12-byte plaintext give len 12.
            System.arraycopy(temp, 0, out, 0, len);
            return out;
        } catch (Exception e) {
            throw e;
        }
    }
    public static void main(String[] args) throws Exception {
        // getBytes uses the platform charset, so the key and IV strings must encode to exactly 16
        // bytes each.
        String sm4key = "YOUR_SM4_KEY_16B";
        String iv = "abcdef1234567890";
        String test = "passw0rd@123"; //需要加密的内容
        //加密
       String encrypt =encrypt(sm4key.getBytes(), iv.getBytes(), test.getBytes());
        System.out.println(encrypt);
        //解密
        byte[]   decrypt=decrypt(sm4key.getBytes(), iv.getBytes(), encrypt.getBytes());
        //byte转为字符串
        Charset charset = Charset.forName("UTF-8");
        String str = new String(decrypt, charset);
        System.out.println(str);

    }

}
