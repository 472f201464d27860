package unnamed;

/** An account kept apart from the ordinary mailboxes: it has no notification settings and its capacity is told in its own words. */
public class SpecialAccount extends Account {
}
