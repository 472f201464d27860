package unnamed;

/** A result a service leaves in ServiceRegistry under its id, for the code that asks for it later. */
public class ServiceResult {
}
