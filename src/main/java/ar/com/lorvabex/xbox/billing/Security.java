/*
 * Validates a store purchase locally. The Purchase overload pulls out the original JSON and its
 * signature and passes them to the string overload. That overload rejects empty input, decodes the
 * Base64 X.509 key into an RSA PublicKey and then checks the signature over the JSON's UTF-8
 * bytes. A key that can't be read ends as IOException, while a malformed or non-matching signature
 * only gives false, so callers see one failure kind for configuration and another for purchase
 * data.
 */
package ar.com.lorvabex.xbox.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a purchase was signed by the store: the purchase JSON is verified against its
 * signature with the app's RSA public key (SHA1withRSA).
 */
public final class Security {

    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    private Security() {
    }

    public static boolean verifyPurchase(String base64PublicKey, Purchase purchase) throws IOException {
        // getOriginalJson is used because the signature covers those exact characters; any
        // reformatted JSON would no longer match.
        return verifyPurchase(base64PublicKey, purchase.getOriginalJson(), purchase.getSignature());
    }

    /**
     * False when any part is empty or the signature does not match. A key that can't be read
     * throws IOException.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature)
            throws IOException {
        // TextUtils.isEmpty is true for null as well, so a null or empty argument gives false
        // before any decoding or key work is tried.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = generatePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            // Base64 that can't be decoded throws IllegalArgumentException; it is caught below
            // together with a key that decodes but is not a valid X.509 key, and both become
            // IOException.
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime has RSA
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            // A signature that is not valid Base64 counts as a mismatch rather than an error.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // The data is fed as UTF-8 bytes; another charset would change the checked bytes
            // whenever the JSON holds non-ASCII text.
            signatureAlgorithm.update(signedData.getBytes(StandardCharsets.UTF_8));
            return signatureAlgorithm.verify(signatureBytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException e) {
            // A key unusable for verifying, or a signature the verifier can't process, ends as
            // false here instead of propagating.
            return false;
        }
    }
}
