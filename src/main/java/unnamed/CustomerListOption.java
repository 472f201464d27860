package unnamed;

/** How a customer list page asks the core for its list, its search and its top bar (each page gives its own). */
public class CustomerListOption {
}
