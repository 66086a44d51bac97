package app.flow.state

/**
 * The type Koin gives PaymentProcessor under (KoinModuleBlocks block 27, ModuleDefinition 22);
 * PaymentProcessor declares its own createPayment.
 */
interface PaymentCreator
