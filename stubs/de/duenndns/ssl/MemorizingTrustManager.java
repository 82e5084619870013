/*
 * Stand-in for de.duenndns.ssl.MemorizingTrustManager (the MemorizingTrustManager library),
 * holding only the members the app calls. Its strings are com.mivarix.memorizingtrustmanager.R.
 */
package de.duenndns.ssl;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mivarix.memorizingtrustmanager.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts what the system trust store trusts. Any other certificate, or a server name the
 * certificate does not match, is put to the user in a dialog over the activity in front: "Always"
 * remembers it in a key store file in the app's private dir, "Once" trusts it for this instance,
 * "Abort" (or no activity in front to ask) rejects it.
 */
public class MemorizingTrustManager implements X509TrustManager {

    private static final String KEYSTORE_DIR = "KeyStore";
    private static final String KEYSTORE_FILE = "certificates";
    // The store holds public certificates only; the password just satisfies the key store API.
    private static final char[] KEYSTORE_PASSWORD = "MTM".toCharArray();
    private static final String CERT_ALIAS_PREFIX = "cert:";
    private static final String HOST_ALIAS_PREFIX = "host:";

    private static final int DECISION_ABORT = 0;
    private static final int DECISION_ONCE = 1;
    private static final int DECISION_ALWAYS = 2;

    private static WeakReference<Activity> foregroundActivity = new WeakReference<>(null);
    private static boolean trackingActivities;

    private final Context context;
    private final File keyStoreFile;
    private final KeyStore appKeyStore;
    private final X509TrustManager systemTrustManager;
    private final Set<String> acceptedOnce = new HashSet<>();

    public MemorizingTrustManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        trackForegroundActivity(this.context);
        keyStoreFile = new File(this.context.getDir(KEYSTORE_DIR, Context.MODE_PRIVATE), KEYSTORE_FILE);
        appKeyStore = loadAppKeyStore();
        systemTrustManager = getSystemTrustManager();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            systemTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            checkRememberedOrAsk(chain, e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            systemTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            checkRememberedOrAsk(chain, e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }

    /**
     * A name the wrapped verifier rejects is still accepted when the user has accepted this
     * certificate for this name.
     */
    public HostnameVerifier wrapHostnameVerifier(final HostnameVerifier defaultVerifier) {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (defaultVerifier.verify(hostname, session)) {
                    return true;
                }
                try {
                    X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
                    String alias = HOST_ALIAS_PREFIX + hostname;
                    synchronized (appKeyStore) {
                        if (certificate.equals(appKeyStore.getCertificate(alias))
                                || acceptedOnce.contains(alias + fingerprint(certificate))) {
                            return true;
                        }
                    }
                    String message = context.getString(R.string.mtm_hostname_mismatch) + "\n\n"
                            + hostname + "\n\n" + details(certificate);
                    return decide(R.string.mtm_accept_servername, message, alias, certificate);
                } catch (SSLPeerUnverifiedException | GeneralSecurityException e) {
                    return false;
                }
            }
        };
    }

    /**
     * A remembered certificate is found here only by the SHA-256 fingerprint of the chain's first
     * certificate, whereas the library also validates the chain with a trust manager built on its
     * own key store.
     */
    private void checkRememberedOrAsk(X509Certificate[] chain, CertificateException cause)
            throws CertificateException {
        X509Certificate certificate = chain[0];
        String alias;
        try {
            alias = CERT_ALIAS_PREFIX + fingerprint(certificate);
            synchronized (appKeyStore) {
                if (appKeyStore.containsAlias(alias) || acceptedOnce.contains(alias)) {
                    return;
                }
            }
        } catch (GeneralSecurityException e) {
            throw cause;
        }
        String reason = hasCause(cause, CertificateExpiredException.class)
                ? context.getString(R.string.mtm_cert_expired)
                : context.getString(R.string.mtm_trust_anchor);
        String message = reason + "\n\n" + details(certificate);
        try {
            if (decide(R.string.mtm_accept_cert, message, alias, certificate)) {
                return;
            }
        } catch (GeneralSecurityException e) {
            // Not remembered, so not trusted.
        }
        throw cause;
    }

    /**
     * Asks the user and applies the answer; true when the certificate is to be trusted.
     */
    private boolean decide(int titleId, String message, String alias, X509Certificate certificate)
            throws GeneralSecurityException {
        int decision = askUser(titleId, message + "\n\n" + context.getString(R.string.mtm_connect_anyway));
        synchronized (appKeyStore) {
            if (decision == DECISION_ALWAYS) {
                appKeyStore.setCertificateEntry(alias, certificate);
                saveAppKeyStore();
            } else if (decision == DECISION_ONCE) {
                acceptedOnce.add(alias.startsWith(HOST_ALIAS_PREFIX) ? alias + fingerprint(certificate) : alias);
            }
        }
        return decision != DECISION_ABORT;
    }

    /**
     * Blocks the calling (connection) thread until the user answers. On the main thread, or with
     * no activity in front, nobody can be asked and the answer is abort.
     */
    private int askUser(final int titleId, final String message) {
        final Activity activity = foregroundActivity.get();
        if (activity == null || Looper.myLooper() == Looper.getMainLooper()) {
            // With no activity in front the answer here is abort, whereas the library posts a
            // notification that opens its own decision activity and waits for that answer.
            return DECISION_ABORT;
        }
        final int[] decision = {DECISION_ABORT};
        final CountDownLatch answered = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    answered.countDown();
                    return;
                }
                DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        decision[0] = which == DialogInterface.BUTTON_POSITIVE ? DECISION_ALWAYS
                                : which == DialogInterface.BUTTON_NEUTRAL ? DECISION_ONCE : DECISION_ABORT;
                    }
                };
                new AlertDialog.Builder(activity)
                        .setTitle(titleId)
                        .setMessage(message)
                        .setPositiveButton(R.string.mtm_decision_always, onClick)
                        .setNeutralButton(R.string.mtm_decision_once, onClick)
                        .setNegativeButton(R.string.mtm_decision_abort, onClick)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                answered.countDown();
                            }
                        })
                        .show();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return DECISION_ABORT;
        }
        return decision[0];
    }

    private String details(X509Certificate certificate) {
        String sha256;
        try {
            sha256 = fingerprint(certificate);
        } catch (GeneralSecurityException e) {
            sha256 = "?";
        }
        return context.getString(R.string.mtm_cert_details)
                + "\n" + certificate.getSubjectX500Principal().getName()
                + "\n" + certificate.getIssuerX500Principal().getName()
                + "\n" + certificate.getNotBefore() + " - " + certificate.getNotAfter()
                + "\nSHA-256: " + sha256;
    }

    private static String fingerprint(X509Certificate certificate) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static boolean hasCause(Throwable throwable, Class<? extends Throwable> type) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (type.isInstance(t)) {
                return true;
            }
        }
        return false;
    }

    private KeyStore loadAppKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            if (keyStoreFile.exists()) {
                try (InputStream in = new FileInputStream(keyStoreFile)) {
                    keyStore.load(in, KEYSTORE_PASSWORD);
                    return keyStore;
                } catch (IOException | GeneralSecurityException e) {
                    // An unreadable store starts again empty.
                }
            }
            keyStore.load(null, null);
            return keyStore;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void saveAppKeyStore() {
        try (OutputStream out = new FileOutputStream(keyStoreFile)) {
            appKeyStore.store(out, KEYSTORE_PASSWORD);
        } catch (IOException | GeneralSecurityException e) {
            // The certificate stays trusted for this instance; it is only not remembered.
        }
    }

    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No system X509TrustManager");
    }

    /**
     * The library does no lifecycle tracking of its own; there the app hands it the activity to
     * ask through, with bindDisplayActivity and unbindDisplayActivity.
     */
    private static synchronized void trackForegroundActivity(Context context) {
        if (trackingActivities || !(context instanceof Application)) {
            return;
        }
        trackingActivities = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                foregroundActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (foregroundActivity.get() == activity) {
                    foregroundActivity = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
