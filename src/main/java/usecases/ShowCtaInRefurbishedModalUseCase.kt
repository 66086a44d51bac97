package usecases

/**
 * Whether the verified-refurbished modal shows its call to action (the link button).
 */
interface ShowCtaInRefurbishedModalUseCase {
    operator fun invoke(): Boolean
}
