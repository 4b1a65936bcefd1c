package zj.health.patient.uitls;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@SuppressLint("DefaultLocale")
public class AesUtils {
	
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
		if (src.length() > 0) {
			srcbyte = new byte[src.length() / 2];
			for (int i = 0; i < src.length() / 2; i++) {
				srcbyte[i] = (byte) (Integer.parseInt(src
						.substring(i * 2, i * 2 + 1), 16)
						* 16 + Integer.parseInt(src
						.substring(i * 2 + 1, i * 2 + 2), 16));
			}
		}
		byte[] aesDecryptBytes = aesDecryptBytes(srcbyte, password);
		String content =null;
		try {
			if(aesDecryptBytes!=null){
				content= new String(aesDecryptBytes, "utf-8");
			}
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return content;
	}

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
			KeyGenerator kgen = KeyGenerator.getInstance("AES");

			kgen.init(128, createSecureRandom(password.getBytes("utf-8")));
			SecretKey secretKey = kgen.generateKey(); 
			byte[] enCodeFormat = secretKey.getEncoded();

			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES"); 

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
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		}
		return null;
	}
	// seeded SHA1PRNG, so the same password always yields the same key
	private static SecureRandom createSecureRandom(byte[] seed) throws NoSuchAlgorithmException, NoSuchProviderException {
		SecureRandom sr;
		if (Build.VERSION.SDK_INT >= 17) {
			sr = SecureRandom.getInstance("SHA1PRNG");
		} else {
			sr = SecureRandom.getInstance("SHA1PRNG");
		}
		sr.setSeed(seed);
		return sr;
	}
	private static byte[] aesDecryptBytes(byte[] content, String password){
		   try {         
			      KeyGenerator kgen = KeyGenerator.getInstance("AES");
			      kgen.init(128, createSecureRandom(password.getBytes("utf-8")));
			      SecretKey secretKey = kgen.generateKey();  
			      byte[] enCodeFormat = secretKey.getEncoded();  
			      SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");              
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
		   } catch (NoSuchProviderException e) {
			e.printStackTrace();
		}  
		 return null; 

}
}
