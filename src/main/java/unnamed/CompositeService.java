package unnamed;

/** A mini-program layer service made of a primary part and a secondary one. */
public interface CompositeService {
}
