package app.flow5

/**
 * Where a birth date is asked for, which decides the minimum age: a buyback or swap in a country
 * ([BuybackOrSwap]) or any other form ([Idle]).
 */
sealed class BirthDateContext
