package repository

import javax.inject.Inject
import network.api.AfterSaleDetailUseCase
import service.OrderService

/**
 * The order repository handed to the order and after-sale view models; it asks the order service.
 */
class OrderRepository @Inject constructor(service: OrderService) : AfterSaleDetailUseCase by service
