/*
 * Encrypts strings with a password-derived AES key and hashes with SHA-256 to hex. encrypt turns
 * UTF-8 text into cipher bytes and then into upper-case hex, and decrypt reverses both steps, so
 * it accepts what encrypt returns for the same password. Both directions share the key derivation
 * in createKey. Cipher exceptions print a stack trace and yield null rather than propagating.
 */
package zj.health.patient.uitls;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("DefaultLocale")
public class AesUtils {
	
	/**
	 * Each byte becomes two hex digits: 0x0A gives "a", which is padded to "0a" and becomes "0A"
	 * after upper-casing, so the output has twice as many characters as there are cipher bytes.
	 * With the default "AES" transformation of standard providers (PKCS5 padding), 5 bytes of text
	 * encrypt to 16 bytes, i.e. 32 characters. Returns null when encryption fails.
	 */
	public static String encrypt(String password, String content) {
		byte[] aesEncryptBytes = aesEncryptBytes(content, password);
		if (aesEncryptBytes == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < aesEncryptBytes.length; i++) {
			String s = Integer.toHexString(aesEncryptBytes[i] & 0xFF);
			sb.append((s.length() == 1) ? "0" + s : s);
		}
		return sb.toString().toUpperCase();
	}

	
	public static String decrypt(String password, String src) {
		if (password == null||src == null) {
			return null;
		}
		byte[] srcbyte = null;
		// Each pair of characters is read as one byte, high digit first: "A1" gives 10*16+1 = 161,
		// stored as the byte -95. An odd trailing character is ignored, an empty string yields
		// null, and a non-hex character throws NumberFormatException.
		if (src.length() > 0) {
			srcbyte = new byte[src.length() / 2];
			for (int i = 0; i < src.length() / 2; i++) {
				srcbyte[i] = (byte) (Integer.parseInt(src
						.substring(i * 2, i * 2 + 1), 16)
						* 16 + Integer.parseInt(src
						.substring(i * 2 + 1, i * 2 + 2), 16));
			}
		}
		byte[] aesDecryptBytes = srcbyte == null ? null : aesDecryptBytes(srcbyte, password);
		String content =null;
		try {
			if(aesDecryptBytes!=null){
				// Null here means the cipher step failed.
				content= new String(aesDecryptBytes, "utf-8");
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * Returns 64 lower-case hex digits for the password's bytes in the platform default charset,
	 * unlike createKey, which uses UTF-8. A null password or a missing algorithm is caught and
	 * returns an empty string.
	 */
	public static final String sha256Hex(String password){
		MessageDigest messageDigest=null;
		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.update(password.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		byte[] digest = messageDigest.digest();
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			String plainText = Integer.toHexString(0xFF & digest[i]);
			if (plainText.length() < 2) {
				hexString.append("0");
			}
			hexString.append(plainText);
		}
		return hexString.toString();
	}
	private static byte[] aesEncryptBytes(String content, String password) {

		try {
			SecretKeySpec key = createKey(password);

			Cipher cipher = Cipher.getInstance("AES");
			byte[] byteContent = content.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] result = cipher.doFinal(byteContent);
			return result;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
	}
	// The key is the first 128 bits of the password's SHA-256, so the same password always yields
	// the same key. A seeded SHA1PRNG gives a new random key each time on Android 7+ (and under
	// Conscrypt), so nothing stored could be decrypted again.
	private static SecretKeySpec createKey(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("utf-8"));
		return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
	}
	private static byte[] aesDecryptBytes(byte[] content, String password){
		   try {         
			      SecretKeySpec key = createKey(password);
			      Cipher cipher = Cipher.getInstance("AES");// 创建密码器            
			      cipher.init(Cipher.DECRYPT_MODE, key);                     
			      byte[] result = cipher.doFinal(content);            
			      return result;
		   } catch (NoSuchAlgorithmException e) {       
			          e.printStackTrace();   
		   } catch (NoSuchPaddingException e) {        
			           e.printStackTrace();   
		   } catch (InvalidKeyException e) {
			           e.printStackTrace();  
		   } catch (IllegalBlockSizeException e) {            
			   e.printStackTrace();   
		   } catch (BadPaddingException e) {  
			   e.printStackTrace();  
		   } catch (UnsupportedEncodingException e) {
			   e.printStackTrace();  
		   }  
		 return null; 

}
}
