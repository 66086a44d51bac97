/*
 * Holds a single AnalyticsUrls instance, exposed as analyticsUrl.
 */
package app.ui.loader

import app.tracking4.AnalyticsUrls

class AnalyticsUrlHolder(val analyticsUrl: AnalyticsUrls)
