package app.markets

/**
 * The markets defaults as Koin serves them (MarketsDefaults); declares no members.
 */
interface MarketsConfig
