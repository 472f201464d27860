package unnamed;

/** The primary part of the mini-program layer's composite service. */
public class PrimaryServiceImpl implements CompositeService {
}
