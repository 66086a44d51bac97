/*
 * Calls one of three render functions with stored arguments, as a composable taking a composer and
 * change flags. kind 0 calls AnalyticsMappers.render, 1 calls ProductEventMapper.render, and any
 * other value calls ChatEventHandler.render. Each gets the same title, subtitle and repository
 * plus the composer supplied at call time. No skip check is made, so every invocation renders.
 */
package app.buyback.identity;

import app.compose.ToastController;

import app.support2.ChatEventHandler;
import app.support2.ProductEventMapper;

import home.ui.content.AnalyticsMappers;

import app.compose.runtime.Composer;
import app.compose.runtime.Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatchFunction implements Function2 {

    public final int kind;
    public final String title;
    public final String subtitle;
    public final ToastController repository;
    /**
     * invoke forwards changedFlags with bit 0 set, through Composables.updateChangedFlags. For
     * example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    public ScreenDispatchFunction(String title,
                           String subtitle,
                           ToastController repository,
                           int changedFlags,
                           int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.repository = repository;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // composer must be a Composer; it is passed unchanged to whichever render call the kind
        // selects.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                AnalyticsMappers.render(
                        title,
                        subtitle,
                        repository,
                        composer2,
                        Composables.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            case 1:
                ProductEventMapper.render(
                        title,
                        subtitle,
                        repository,
                        composer2,
                        Composables.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
            default:
                ChatEventHandler.render(
                        title,
                        subtitle,
                        repository,
                        composer2,
                        Composables.updateChangedFlags(changedFlags | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
