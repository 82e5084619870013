/*
 * Performs the signup network calls synchronously on the calling thread and turns each outcome
 * into a domain result or an unchecked error. Each method builds a request object, executes the
 * matching SignupEndpoint call and maps a 2xx body through TokensResponseMapper. Otherwise it
 * throws RepositoryOperationError carrying the error body text, or UserExistsError on HTTP 422 for
 * the signup calls. An IOException, whether from the call or from reading the error body, becomes
 * NetworkOperationError.
 */
package com.mivarix.data.remote.retrofitapi.signup;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.NetworkOperationError;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.ClientInfo;
import com.mivarix.domain.entities.Signup;
import com.mivarix.domain.entities.Tokens;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

public class SignupRetrofitApi implements SignupApi {

  private static final int UNPROCESSABLE_ENTITY = 422;
  private final SignupEndpoint endpoint;

  @Inject
  SignupRetrofitApi(EndpointFactory endpointFactory) {
    // The endpoint is created once here and reused by every call.
    endpoint = endpointFactory.getInternalEndpoint(SignupEndpoint.class);
  }

  @Override
  public void requestVerification(String email) {
    try {
      VerificationRequest verificationRequest = new VerificationRequest(email);
      Response<Void> response = endpoint.requestVerification(verificationRequest).execute();
      if (!response.isSuccessful()) {
        throw new RepositoryOperationError(response.errorBody().string());
      }
    } catch (IOException e) {
      throw new NetworkOperationError(e);
    }
  }

  @Override
  public Tokens signupWithGoogle(ClientInfo clientInfo, Signup signup) {
    SignupRequest signupRequest = new SignupRequest(clientInfo, signup);
    try {
      // The provider name travels both in the URL path and inside the request body.
      Response<TokensResponse> response =
          endpoint.signupWithGoogle(signup.getProvider(), signupRequest).execute();
      if (response.isSuccessful()) {
        return TokensResponseMapper.map(response.body());
      } else {
        // A 422 Unprocessable Entity is checked before the generic error, so callers can catch
        // UserExistsError separately.
        if (response.code() == UNPROCESSABLE_ENTITY) {
          throw new UserExistsError();
        }
        throw new RepositoryOperationError(response.errorBody().string());
      }
    } catch (IOException e) {
      throw new NetworkOperationError(e);
    }
  }

  @Override
  public Tokens signupWithMivarix(ClientInfo clientInfo, Signup signup) {
    SignupRequest signupRequest = new SignupRequest(clientInfo, signup);
    try {
      Response<TokensResponse> response =
          endpoint.signupWitMivarix(signup.getToken(), signupRequest).execute();
      if (response.isSuccessful()) {
        return TokensResponseMapper.map(response.body());
      } else {
        if (response.code() == UNPROCESSABLE_ENTITY) {
          throw new UserExistsError();
        }
        throw new RepositoryOperationError(response.errorBody().string());
      }
    } catch (IOException e) {
      throw new NetworkOperationError(e);
    }
  }
}
