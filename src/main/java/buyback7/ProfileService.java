package buyback7;

import buyback.bankdetails.SuspendT2Continuation;

import continuation.Continuation2;

public interface ProfileService{

     public Object fetchConsent(Continuation2 continuation);
     /**
      * isEnabled is the only synchronous member; every other method takes a continuation.
      */
     public abstract boolean isEnabled();

     public Object getSocialSecurityNumber(Continuation2 continuation);

     public Object sendRequest(SuspendT2Continuation continuation);

     public Object refreshToken(Continuation2 continuation);
     /**
      * The only method taking an argument besides its continuation.
      */
     public abstract Object submitPhone(String phone, Continuation2 continuation);
}
