/*
 * Turns JSON bodies from the OAuth2 endpoints into Tokens, or into a LoginErrorException. The
 * login path first checks for a pending two-factor step, and the two-factor path first checks for
 * an error key. Both then share mapLoginTokens to read the token fields.
 */
package com.mivarix.data.remote.retrofitapi.login;

import com.mivarix.domain.entities.Tokens;
import com.mivarix.domain.usecases.login.LoginError;
import com.mivarix.domain.usecases.login.LoginErrorException;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseMapper {
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    private static final String KEY_EXPIRES_IN = "expires_in";
    private static final String KEY_TWO_FACTOR_AUHENTICATIONS_REQUIRED = "two_factor_authentication";
    private static final String KEY_TWO_FACTOR_AUHENTICATION_ERROR = "error";


    static Tokens mapLoginResponse(JSONObject loginResponse) throws JSONException, LoginErrorException {
        if (checkRequiresTwoFactorAuthentication(loginResponse)) {
            throw new LoginErrorException(LoginError.REQUIRES_TWO_FACTOR_CODE);
        }

        return mapLoginTokens(loginResponse);
    }

    static Tokens mapTwoFactorAuthenticationResponse(JSONObject loginResponse) throws JSONException, LoginErrorException {
        // Only the presence of the error key matters; its value is never read.
        if (loginResponse.has(KEY_TWO_FACTOR_AUHENTICATION_ERROR)) {
            throw new LoginErrorException(LoginError.INVALID_TWO_FACTOR_CODE);
        }

        return mapLoginTokens(loginResponse);
    }

    /**
     * access_token and refresh_token are required, so getString throws JSONException if either is
     * missing; expires_in is optional and stays unset when absent.
     */
    static Tokens mapLoginTokens(JSONObject loginResponse) throws JSONException, LoginErrorException {
        Tokens.Builder tokensBuilder = new Tokens.Builder();
        tokensBuilder
                .setAccessToken(loginResponse.getString(KEY_ACCESS_TOKEN))
                .setRefreshToken(loginResponse.getString(KEY_REFRESH_TOKEN));

        if (loginResponse.has(KEY_EXPIRES_IN)) {
            tokensBuilder.setExpiresIn(loginResponse.getLong(KEY_EXPIRES_IN));
        }

        return tokensBuilder.build();
    }

    /**
     * Only a non-empty array counts, so an empty two_factor_authentication array returns false,
     * while a non-array value under that key makes getJSONArray throw JSONException.
     */
    static boolean checkRequiresTwoFactorAuthentication(JSONObject loginResponse) throws JSONException {
        return loginResponse.has(KEY_TWO_FACTOR_AUHENTICATIONS_REQUIRED) && loginResponse.getJSONArray(KEY_TWO_FACTOR_AUHENTICATIONS_REQUIRED).length() > 0;
    }
}
