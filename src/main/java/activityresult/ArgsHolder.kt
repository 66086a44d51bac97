package activityresult

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

/** Receives the task of a Google Pay sheet request (loadPaymentData) once it completes. */
interface ArgsHolder {
    fun onTaskCompleted(task: Task<PaymentData>)
}
