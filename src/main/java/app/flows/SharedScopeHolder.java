package app.flows;

import app.braze.deferred.BrazeMiscCall;

import cR.l_2;
import cR.t_2;

public abstract class SharedScopeHolder {
   /**
    * Built once when the class loads and shared by every user.
    */
   public static final t_2 sharedScope = l_2.b(new BrazeMiscCall(8));
}
