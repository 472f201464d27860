package unnamed;

/** The secondary part of the mini-program layer's composite service. */
public class SecondaryServiceImpl implements CompositeService {
}
