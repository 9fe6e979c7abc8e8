/*
 * Checks FastOrderSinglton's quantity rules on a product whose unit sets the min, max, step and
 * price. The singleton and its static REMAINING_BALANCE outlive a single test, so setUp resets the
 * balance to 1000 and clears the product orders. getProductOrderDetails gives the order for a
 * product. The increase and decrease calls change its quantity and the balance.
 * isQuantityLimitReachedMax returns the reached cap, or -1 while below it.
 */
package hussein.apps.talabaty.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hussein.apps.talabaty.Model.TomorrowOrder;
import hussein.apps.talabaty.realm.Product;
import hussein.apps.talabaty.realm.Unit;

import org.junit.Before;
import org.junit.Test;

/** The fast-order "+" and "−" rules: the unit's min, step and max, the stock and the balance. */
public class FastOrderRulesTest {
    private final FastOrderSinglton fast = FastOrderSinglton.getInstance();

    /**
     * Builds a product with id 7 whose unit carries the limits, with inc as the step added or
     * removed per press.
     */
    private static Product product(double min, double max, float inc, double price) {
        Unit unit = new Unit();
        unit.setMin(min);
        unit.setMax(max);
        unit.setInc(inc);
        unit.setPrice(price);
        Product p = new Product();
        p.setId(7L);
        p.setUnit(unit);
        return p;
    }

    @Before
    public void setUp() {
        FastOrderSinglton.REMAINING_BALANCE = 1000;
        fast.getProductOrders().clear();
    }

    @Test
    public void plusStartsAtMinThenAddsTheStepUpToMax() {
        Product p = product(2, 6, 2, 5);
        TomorrowOrder order = fast.getProductOrderDetails(p);
        assertTrue(fast.increaseProductOrderQuantityAndGet(order, 7, p));
        assertEquals(2, order.getQty(), 0);
        assertTrue(fast.increaseProductOrderQuantityAndGet(order, 7, p));
        assertEquals(4, order.getQty(), 0);
        // Quantity 4 is below both max 6 and stock 100, so -1 is returned.
        assertEquals(-1, fast.isQuantityLimitReachedMax(order, 100), 0);
        assertTrue(fast.increaseProductOrderQuantityAndGet(order, 7, p));
        assertEquals(6, fast.isQuantityLimitReachedMax(order, 100), 0);
        // The stock caps it below max.
        order.setQty(2);
        // With quantity 2 and stock 3, the stock is the cap: 3 is returned, not max 6.
        assertEquals(3, fast.isQuantityLimitReachedMax(order, 3), 0);
    }

    @Test
    public void minusStepsDownAndBelowMinGoesToZero() {
        Product p = product(0.5, 3, 0.25f, 100);
        TomorrowOrder order = fast.getProductOrderDetails(p);
        order.setQty(0.75);
        fast.decreaseProductOrderQuantity(order, 7, p);
        assertEquals(0.5, order.getQty(), 1e-9);
        fast.decreaseProductOrderQuantity(order, 7, p);
        assertEquals(0, order.getQty(), 0);
        // Each step down refunds its value. 0.25 × 100 = 25 for the step to 0.5, then 0.5 × 100 =
        // 50 when going below min drops the quantity to zero, 75 in all.
        assertEquals(1000 + 75, FastOrderSinglton.REMAINING_BALANCE, 1e-9);
    }

    @Test
    public void plusNeedsTheBalance() {
        Product p = product(1, 5, 1, 30);
        TomorrowOrder order = fast.getProductOrderDetails(p);
        FastOrderSinglton.REMAINING_BALANCE = 50;
        assertTrue(fast.increaseProductOrderQuantityAndGet(order, 7, p));
        // The first press jumps to min 1 at price 30, so 50 − 30 = 20. The next press would cost
        // 30, more than 20, so it returns false and the quantity stays at 1.
        assertEquals(20, FastOrderSinglton.REMAINING_BALANCE, 1e-9);
        assertFalse(fast.increaseProductOrderQuantityAndGet(order, 7, p));
        assertEquals(1, order.getQty(), 0);
    }
}
