package unnamed.contract;

/**
 * What the login server answers to an agreed-contract fetch. The contracts themselves the core
 * keeps, and screens read them from GrandProfileService.GetAgreedContract.
 */
public class AgreedContractResult {
}
