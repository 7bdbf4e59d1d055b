/*
 * Wraps the given DiscoveryService in a new DiscoveryRepositoryImpl each call, exposing it as a
 * DiscoveryRepository.
 */
package discoverymodule;

import api.DiscoveryService;
import data.DiscoveryRepositoryImpl;
import repository.DiscoveryRepository;

/** The category repository over its service. */
public final class ProvideDiscoveryRepositoryFactory {
  public static DiscoveryRepository provideDiscoveryRepository(DiscoveryService service) {
    return new DiscoveryRepositoryImpl(service);
  }
}
