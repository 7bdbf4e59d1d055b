/*
 * Wraps the given LocalWarehouseCategoryService in a new LocalWarehouseCategoryRepositoryImpl each
 * call, exposing only the LocalCategoryRepository interface to callers.
 */
package discoverymodule;

import api.LocalWarehouseCategoryService;
import data.LocalWarehouseCategoryRepositoryImpl;
import repository.LocalCategoryRepository;

/** The local warehouse's category repository over its service. */
public final class ProvideLocalWarehouseRepositoryFactory {
  public static LocalCategoryRepository provideLocalWarehouseRepository(LocalWarehouseCategoryService service) {
    return new LocalWarehouseCategoryRepositoryImpl(service);
  }
}
