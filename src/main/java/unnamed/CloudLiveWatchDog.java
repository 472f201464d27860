package unnamed;

/** The cloud-live service's watchdog over a running live, as the service hands it out. */
public class CloudLiveWatchDog {
}
