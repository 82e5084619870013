/*
 * Shared contract and constants for the token interceptor. It covers the request header and bearer
 * prefix, the WWW-Authenticate texts that mark expired or revoked tokens, and the polling limits
 * used while a refresh runs.
 */
package com.mivarix.data.remote.connectivity;

import okhttp3.Interceptor;

/**
 * This is a wrapper interface used to reference {@link DefaultTokenInterceptor}.
 */
public interface TokenInterceptor extends Interceptor{
    String AUTHORIZATION_HEADER_NAME_REQUEST = "Authorization";
    String AUTHORIZATION_PREFIX_TOKEN_VALUE = "Bearer ";

    String AUTHENTICATE_HEADER_NAME_RESPONSE = "WWW-Authenticate";
    /**
     * Matched with contains, so the header text only needs to include this phrase.
     */
    String AUTHORIZATION_ACCESS_TOKEN_EXPIRED = "The access token expired";
    String AUTHORIZATION_ACCESS_TOKEN_REVOKED = "The access token was revoked";

    String NO_TOKEN = "";

    int WAITING_TIME_IN_MILLISECONDS = 300;
    /**
     * Combined with the 300 ms sleep, a waiting request blocks for at most 399 sleeps, about 119.7
     * seconds.
     */
    int WAITING_ATTEMPTS = 400;

    /**
     * Exclusive upper bound for the random log id, so ids fall between 0 and 9999.
     */
    int MAX_NUMBER_TO_GENERATE_RANDOM_ID = 10000;}
