// Stand-in for an R8-merged library class whose real name was lost (no registry serves it).
// Callers here only extend it as a member-less base (DorveTiaSuccess, SessionCallbackHolder,
// TimelineItem, TimelessItem); other members are added only when a caller needs them.
package android.support.v4.media.session

abstract class b_2
