package operation.SimulationBean;

/**
 * Goods line type of an unused field of OrderDetailsActivity.
 */
public class GoodsListBean {
}
