package app.lazy;

import app.braze.deferred.BrazeMiscCall;

import cR.l_2;
import cR.t_2;

public abstract class LazyHolder {
   /**
    * Created once when the class loads and shared process-wide.
    */
   public static final t_2 LAZY_PROVIDER = l_2.b(new BrazeMiscCall(1));
}
