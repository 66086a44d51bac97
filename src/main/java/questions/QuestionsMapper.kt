package questions

/**
 * The buyback questions funnel's question mapper, which NavGraphConfigurator kind 17 (the funnel's
 * Koin module) registers as a factory.
 * No caller shows members, so it declares none.
 */
class QuestionsMapper
