package com.mivarix.data.remote.connectivity;

import okhttp3.Interceptor;

/**
 * This is a wrapper interface used to reference {@link DefaultServerTimeInterceptor}.
 */
public interface ServerTimeInterceptor  extends Interceptor {

}
