/*
 * Flag that holds one SessionJob reference at a time, built from scopeContext and block, which are
 * passed to each new job. start, stop and detach cancel or replace that job, and attach forwards
 * events into the job's channel.
 */
package app.compose.host;

import flags.BaseFlag;
import flags.FlagEvent;

import sessions.SessionJob;

import channels.SessionChannel;

import scopes.ScopeContext;

import kotlin.jvm.functions.Function2;

public final class ReconnectingSession extends BaseFlag {
    public SessionJob job;
    public Function2 block;
    public ScopeContext scopeContext;


    public ReconnectingSession(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void start() {
        // A job whose reversed flag is set is kept and reused; any other existing job is cancelled
        // and replaced by a fresh one created with false.
        if (job != null && !job.reversed) {
            job.cancel();
            job = null;
        }
        if (job == null) {
            job = new SessionJob(scopeContext, false, block, this);
        }
        SessionJob session = job;
        if (session != null) {
            ((SessionChannel) session.channel).close(null);
        }
        SessionJob session2 = job;
        if (session2 != null) {
            session2.reversed = false;
        }
    }

    @Override
    public final void stop() {
        SessionJob session = this.job;
        if (session != null) {
            session.cancel();
        }
        SessionJob session2 = job;
        if (session2 != null) {
            session2.reversed = false;
        }
    }

    @Override
    public final void onAttached(FlagEvent event) {
        super.onAttached(event);
        SessionJob session = job;
        if (session != null) {
            ((SessionChannel) session.channel).push(event);
        }
    }

    @Override
    public final void onDetached(FlagEvent event) {
        super.onDetached(event);
        SessionJob session = job;
        if (session != null) {
            session.cancel();
        }
        // After the cancel, a replacement job created with true is made only while the flag is
        // enabled; otherwise the cancelled job stays in the field.
        if (super.enabled) {
            job = new SessionJob(scopeContext, true, block, this);
        }
    }
}
