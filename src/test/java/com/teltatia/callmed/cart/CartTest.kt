/*
 * Robolectric UI tests that drive MainActivity through the retailer's cart: adding a product,
 * refusing an unverified account, checking quantity against the MOQ, listing, deleting and editing
 * lines, and turning the cart into an order. Most tests put lines in the cart by posting straight
 * to the place-order endpoint, so the screens must read the cart back from the server. Each test
 * calls launchLoggedIn first, and only then addOnServer, which sends prefs.accessToken. The
 * helpers are MainActivity extensions that read the visible texts and wait, because totals and
 * rows arrive in separate answers.
 */
package com.teltatia.callmed.cart

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.DOCS_NOT_VERIFIED
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Every test runs on a 1200dp-tall screen, so several cart rows and the total can be laid out
 * together and found by shownTexts without scrolling.
 */
@Config(qualifiers = "h1200dp")
class CartTest : AppTest() {

    /** Puts a line into the logged-in retailer's cart on the stand-in, as another session of the app would. */
    private fun addOnServer(itemId: Int, quantity: Int) {
        val form = FormBody.Builder().add("item_id", "$itemId").add("quantity", "$quantity").build()
        // The path is appended to the callmed.baseUrl property as it is, so that property must end
        // with a slash.
        val request = Request.Builder().url(System.getProperty("callmed.baseUrl") + "api/v1/new/place-order")
            .header("Authorization", prefs.accessToken).post(form).build()
        // use closes the response, and a refused post fails here instead of showing up later as a
        // wrong badge or total.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * Waiting for the first seeded product means the cards are filled before a test clicks one of
     * their "Add to Cart" buttons.
     */
    private fun MainActivity.openProducts() {
        clickText("Product List")
        waitUntil("products") { "Cetamol 500mg Tablet" in shownTexts() }
    }

    /**
     * single() requires the cart item's action view to show exactly one text, the line count, e.g.
     * "0" before anything is added.
     */
    private fun MainActivity.cartBadge() =
        shownTexts(findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_cart).actionView!!).single()

    /**
     * The expected texts may include the grand total, which arrives apart from the rows, so all of
     * them are waited for together.
     */
    private fun MainActivity.openCart(vararg expected: String) {
        shadowOf(this).clickMenuItem(R.id.menu_cart)
        waitUntil("cart showing ${expected.toList()}") { shownTexts().containsAll(expected.toList()) }
    }

    /**
     * Only the most recently opened dialog is read, e.g. the alert raised by an empty quantity.
     */
    private fun MainActivity.dialogTexts() = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Keeps only the three seeded product names in screen order, so the delete test can compare
     * the remaining rows as an ordered list.
     */
    private fun MainActivity.cartItems() =
        shownTexts().filter { it in listOf("Cetamol 500mg Tablet", "Flexon Tablet", "Brufen 400mg Tablet") }

    /**
     * A red MOQ label is how the dialogs show a quantity below the minimum.
     */
    private fun isRed(view: View) =
        (view as TextView).currentTextColor == ContextCompat.getColor(view.context, R.color.colorRed)

    @Test
    fun addToCartFromProductCard() {
        val a = launchLoggedIn()
        a.openProducts()
        assertEquals("0", a.cartBadge())
        a.clickText("Add to Cart")
        waitUntil("add to cart dialog") { a.destination() == R.id.addToCartDialogFragment }
        a.type(R.id.et_order_quantity, "40")
        // 40 × the retailer price of NPR 2.5 gives Rs. 100.00.
        assertEquals("Rs. 100.00", a.text(R.id.tv_total_amount))
        a.click(R.id.btn_place_order)
        waitUntil("back on products with one line in the cart") {
            a.destination() == R.id.productsFragment && a.cartBadge() == "1"
        }
        // 107.35 is 100.00 plus 12.35 VAT minus 5.00 discount, the figures the review screen lists
        // in the last test.
        a.openCart("Cetamol 500mg Tablet", "Quantity: 40", "NPR. 107.35")
    }

    @Test
    fun unverifiedDocumentsAreRefused() {
        val a = launchLoggedIn(DOCS_NOT_VERIFIED)
        a.openProducts()
        a.clickText("Add to Cart")
        // The refusal is a snackbar, and the test then checks that the app stays on the product
        // list instead of opening the dialog.
        waitUntil("refusal") { a.snackbar() == "Please verify your document to add to cart!" }
        assertEquals(R.id.productsFragment, a.destination())
    }

    @Test
    fun quantityIsRequiredAndMustReachTheMoq() {
        val a = launchLoggedIn()
        a.openProducts()
        a.clickText("Flexon Tablet")
        waitUntil("product details") { "Retailer Price: NPR 4.0" in a.shownTexts() }
        a.click(R.id.btn_add_to_cart)
        waitUntil("add to cart dialog") { a.destination() == R.id.addToCartDialogFragment }
        // Flexon's MOQ is 10, so 5 must be refused and 10 accepted.
        assertEquals("Minimum Order Quantity (MOQ) 10", a.text(R.id.tv_minimum_order_quantity))

        // An empty quantity raises an alert dialog, not the red label.
        a.click(R.id.btn_place_order)
        assertTrue("Please Enter Order Quantity" in a.dialogTexts())
        a.type(R.id.et_order_quantity, "5")
        a.click(R.id.btn_place_order)
        assertTrue(isRed(a.view(R.id.tv_minimum_order_quantity)))
        assertEquals(R.id.addToCartDialogFragment, a.destination())

        // 99999999999 is larger than Int's maximum of 2,147,483,647, and the dialog shows a total
        // of Rs. 0 and stays open.
        a.type(R.id.et_order_quantity, "99999999999")
        assertEquals("Rs. 0", a.text(R.id.tv_total_amount))
        a.click(R.id.btn_place_order)
        assertEquals(R.id.addToCartDialogFragment, a.destination())

        // A quantity exactly equal to the MOQ is accepted.
        a.type(R.id.et_order_quantity, "10")
        a.click(R.id.btn_place_order)
        waitUntil("added") { a.destination() == R.id.productsFragment && a.cartBadge() == "1" }
    }

    @Test
    fun cartShowsItsLinesAndTotal() {
        val a = launchLoggedIn()
        // Item ids 1 and 6 are Cetamol and Brufen, as the expected row texts show.
        addOnServer(1, 20)
        addOnServer(6, 10)
        a.openProducts()
        // The badge counts lines, not units: 20 + 10 units make "2".
        waitUntil("badge") { a.cartBadge() == "2" }
        // Each row total is price × quantity (2.5 × 20 = 50.00, 3.0 × 10 = 30.00), while 87.58
        // also includes VAT and discount.
        a.openCart(
            "Cetamol 500mg Tablet", "NPR. 2.5", "Quantity: 20", "Total: NPR. 50.00",
            "Brufen 400mg Tablet", "NPR. 3.0", "Quantity: 10", "Total: NPR. 30.00", "NPR. 87.58"
        )
        assertTrue("Your cart is empty" !in a.shownTexts())
    }

    @Test
    fun deletingLinesUpdatesRowsAndTotal() {
        val a = launchLoggedIn()
        addOnServer(1, 20)
        addOnServer(2, 10)
        addOnServer(6, 10)
        a.openCart("Cetamol 500mg Tablet", "Flexon Tablet", "Brufen 400mg Tablet", "NPR. 131.87")
        // the total and the rows come from two answers: wait for both
        a.clickText("Delete")
        // Each Delete tapped is the top row's, so lines drop from the front and the grand total
        // goes 131.87 → 78.2 → 33.9.
        waitUntil("Cetamol removed") { "NPR. 78.2" in a.shownTexts() && a.cartItems() == listOf("Flexon Tablet", "Brufen 400mg Tablet") }
        a.clickText("Delete")
        waitUntil("Flexon removed") { "NPR. 33.9" in a.shownTexts() && a.cartItems() == listOf("Brufen 400mg Tablet") }
        a.clickText("Delete")
        // Removing the last line replaces the rows with the empty-cart message.
        waitUntil("empty cart") { "Your cart is empty" in a.shownTexts() && a.cartItems().isEmpty() }
    }

    @Test
    fun editingAQuantityChecksItAndUpdatesRowAndTotal() {
        val a = launchLoggedIn()
        addOnServer(1, 20)
        addOnServer(6, 10)
        a.openCart("Quantity: 20", "NPR. 87.58")
        a.clickText("Edit")
        // The edit dialog is taken right after the tap, before any other dialog can become the
        // latest.
        val dialog = ShadowDialog.getLatestDialog()
        // Calls idle() after each click so the dialog's listeners have run before the next check.
        fun dialogClick(id: Int) = dialog.findViewById<View>(id).performClick().also { idle() }
        val quantity = dialog.findViewById<TextView>(R.id.et_order_quantity)
        // The dialog opens with the line's current quantity 20 and its amount 2.5 × 20 = Rs. 50.0.
        assertTrue(a.dialogTexts().containsAll(listOf("Minimum Order Quantity (MOQ) 10", "20", "Rs. 50.0")))
        dialogClick(R.id.iv_plus)
        // Plus adds one unit: 21 × 2.5 = Rs. 52.5.
        assertTrue(a.dialogTexts().containsAll(listOf("21", "Rs. 52.5")))
        quantity.text = "30"
        dialogClick(R.id.iv_minus)
        // Minus works from the typed value, 30 → 29, not from the quantity the dialog opened with.
        assertEquals("29", quantity.text.toString())
        quantity.text = "99999999999"

        quantity.text = ""
        dialogClick(R.id.btn_save_order)
        assertTrue("Please Enter Order Quantity" in a.dialogTexts())
        quantity.text = "5"
        dialogClick(R.id.btn_save_order)
        assertTrue(isRed(dialog.findViewById(R.id.tv_minimum_order_quantity)))

        quantity.text = "40"
        dialogClick(R.id.btn_save_order)
        // Saving 40 closes the dialog, and the row shows 40 × 2.5 = 100.00 while the grand total
        // becomes 141.25.
        waitUntil("edited line and total") {
            !dialog.isShowing && a.shownTexts().containsAll(listOf("Quantity: 40", "Total: NPR. 100.00", "NPR. 141.25"))
        }
    }

    @Test
    fun reviewAndConfirmTurnTheCartIntoANewOrder() {
        val a = launchLoggedIn()
        addOnServer(1, 40)
        a.openCart("NPR. 107.35")
        // The review lists the line with its sum, VAT, discount and grand total: 100.0 + 12.35 −
        // 5.0 = 107.35.
        a.click(R.id.card_review)
        waitUntil("review with sum, VAT, discount and grand total") {
            a.shownTexts().containsAll(listOf("Cetamol 500mg Tablet", "40", "NPR. 100.0", "NPR. 12.35", "NPR. 5.0", "NPR. 107.35"))
        }
        a.click(R.id.card_confirm)
        // The confirm dialog shows the account's name, phone and address before the order is sent.
        assertTrue(a.dialogTexts().containsAll(listOf("Sagarmatha Pharmacy", "9800000001", "Baneshwor, Kathmandu")))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_proceed).performClick()
        waitUntil("the new order under New") {
            // Orders 101 to 106 are already seeded, so the new order is expected as 107 under the
            // New tab.
            a.destination() == R.id.orderStatusFragment && "Order Id: 107" in a.shownTexts()
        }
        a.onBackPressed()
        idle()
        a.onBackPressed()
        // Two back steps return to the cart, which confirming has emptied.
        waitUntil("empty cart") { a.destination() == R.id.cartFragment && "Your cart is empty" in a.shownTexts() }
    }
}
