// Stand-in for the CallMed API server, which can't be had here. It serves every endpoint of
// CallMedApiService under /api/v1/ on 127.0.0.1, working on in-memory state seeded from
// callmed-seed.json on each start: accounts, tokens, OTPs, carts, orders and uploaded images.
package stubs.server

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.random.Random

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

private const val API = "/api/v1/"
private const val VAT_RATE = 0.13
private val STATUS_NAMES = listOf("New", "Rejected", "Approved", "Shipped", "Delivered")
private const val SHIPPED = 3
private val PLACEHOLDER_PNG = Base64.getDecoder()
    .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

class CallMedServer {
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private var server: MockWebServer? = null
    private var baseUrl = ""

    private lateinit var db: Seed
    private val tokens = mutableMapOf<String, Int>()
    private val otps = mutableMapOf<Int, Int>()
    private val devices = mutableMapOf<Int, MutableList<String>>()
    private val carts = mutableMapOf<Int, Cart>()
    private val feedback = mutableListOf<Pair<Int, String>>()
    private val images = mutableMapOf<String, Pair<String, ByteArray>>()
    private var seq = 1000

    fun start(): String {
        db = javaClass.getResourceAsStream("/callmed-seed.json")!!.reader().use { gson.fromJson(it, Seed::class.java) }
        tokens.clear()
        otps.clear()
        devices.clear()
        carts.clear()
        feedback.clear()
        images.clear()
        seq = 1000
        (db.banners.map { it.image } + db.accounts.flatMap { listOf(it.panNoImage, it.citizenshipFront, it.citizenshipBack, it.dda) })
            .filterNotNull().forEach { images[it] = "image/png" to PLACEHOLDER_PNG }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        server = s
        baseUrl = "http://127.0.0.1:${s.port}/"
        return baseUrl
    }

    fun shutdown() {
        server?.shutdown()
        server = null
    }

    /** The OTP last issued to the account with this contact (what the SMS would carry). */
    @Synchronized
    fun issuedOtp(primaryContact: String): Int? = db.accounts.find { it.primaryContact == primaryContact }?.let { otps[it.id] }

    /** The device identifiers the account with this contact has registered, one for each call. */
    @Synchronized
    fun deviceRegistrations(primaryContact: String): List<String> =
        db.accounts.find { it.primaryContact == primaryContact }?.let { devices[it.id]?.toList() }.orEmpty()

    /** The feedback texts the account with this contact has sent. */
    @Synchronized
    fun feedbackFrom(primaryContact: String): List<String> =
        db.accounts.find { it.primaryContact == primaryContact }?.let { a -> feedback.filter { it.first == a.id }.map { it.second } }.orEmpty()

    /** The working area and location the account with this contact signed up with. */
    @Synchronized
    fun workingAreaOf(primaryContact: String): Pair<Int?, Int?>? =
        db.accounts.find { it.primaryContact == primaryContact }?.let { it.workingAreaId to it.workingLocationId }

    /** Gives an order another status, as the distributor does when it approves, ships, delivers or rejects it. */
    @Synchronized
    fun moveOrder(id: Int, status: Int) {
        db.orders.first { it.id == id }.status = status
    }

    @Synchronized
    private fun handle(req: RecordedRequest): MockResponse = try {
        val c = Call(req)
        when {
            c.path.startsWith("/uploads/") -> images[c.path.removePrefix("/")]
                ?.let { (type, bytes) -> MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes)) }
                ?: throw HttpError(404, "Image not found")
            c.path.startsWith(API) -> json(200, route(c, c.path.removePrefix(API)))
            else -> throw HttpError(404, "Not found")
        }
    } catch (e: HttpError) {
        json(e.code, mapOf("error" to true, "message" to e.message, "status_code" to e.code.toString()))
    } catch (e: Exception) {
        json(500, mapOf("error" to true, "message" to "Server error: $e", "status_code" to "500"))
    }

    private fun route(c: Call, path: String): Any {
        Regex("item/(\\d+)/detail").matchEntire(path)?.let { return itemDetail(c, it.groupValues[1].toInt()) }
        Regex("working/area/location/(\\d+)").matchEntire(path)?.let { m ->
            val area = db.workingAreas.find { it.id == m.groupValues[1].toInt() } ?: throw HttpError(404, "Working area not found")
            return ok(area.locations)
        }
        return when ("${c.method} $path") {
            "POST retail-login" -> login(c)
            "POST device-registration" -> registerDevice(c)
            "POST signup-retailer" -> signUp(c)
            "POST confirm/otp" -> confirmOtp(c)
            "POST resend/otp" -> resendOtp(c)
            "POST forgot/password" -> forgotPassword(c)
            "POST update/new/password" -> resetPassword(c)
            "POST changePassword" -> changePassword(c)
            "POST document-retailer" -> uploadDocuments(c)
            "GET check/document/verification" -> documentVerification(c)
            "GET profile-detail" -> profile(c)
            "POST profile-update" -> updateProfile(c)
            "POST pan-image/update" -> updateImage(c, "pan_no_image")
            "POST citizenship-front/update" -> updateImage(c, "citizenship_front")
            "POST citizenship-back/update" -> updateImage(c, "citizenship_back")
            "POST dda/update" -> updateImage(c, "dda")
            "GET provinces" -> ok(db.provinces)
            "GET districts" -> c.int("province_id").let { id -> ok(db.districts.filter { it.provinceId == id }) }
            "GET list/working/area" -> ok(mapOf("data" to db.workingAreas.map { mapOf("id" to it.id, "area_name" to it.areaName) }))
            "GET banner-list" -> banners(c)
            "GET dashboardFeaturedItem" -> featured(c)
            "GET dashboardFrequentlyorderItem" -> frequent(c)
            "GET item-list" -> retailer(c).let { ok(page(db.items.map(::itemInfo), c)) }
            "GET search-item" -> search(c)
            "GET search-generic" -> c.int("company_id").let { id -> itemsWhere(c) { it.companyId == id } }
            "GET search-indication" -> c.int("indication_id").let { id -> itemsWhere(c) { it.compositionId == id } }
            "POST new/place-order" -> addToCart(c)
            "GET new/cart/item/list" -> cartReply(cartOf(retailer(c)))
            "POST new/remove/cart/item" -> removeFromCart(c)
            "POST new/edit/cart" -> editCart(c)
            "GET new/review/cart/list" -> cartReply(checkedCart(c))
            "POST new/cart/confirm" -> confirmCart(c)
            "GET myorder-history" -> orderHistory(c)
            "GET invoice" -> ordersReply(retailer(c), SHIPPED, "Invoice")
            "POST feedback" -> postFeedback(c)
            "GET notification" -> retailer(c).let { ok(db.notifications) }
            "GET inbox-message" -> retailer(c).let { ok(db.inbox) }
            else -> throw HttpError(404, "Not found")
        }
    }

    // ---- replies and small helpers

    private fun json(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun ok(data: Any? = null, message: String = "Success", extra: Map<String, Any?> = emptyMap()) =
        mapOf("data" to data, "error" to false, "message" to message, "status" to "success", "status_code" to 200) + extra

    private fun refused(message: String) = mapOf("error" to true, "message" to message, "status" to "error", "status_code" to 200)

    private fun money(x: Double) = Math.round(x * 100) / 100.0

    private fun now() = Instant.now().toString()

    private fun nextId() = ++seq

    private fun retailer(c: Call): Account {
        val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        val id = tokens[token] ?: throw HttpError(401, "Unauthenticated.")
        return account(id)
    }

    private fun account(id: Int) = db.accounts.find { it.id == id } ?: throw HttpError(404, "Retailer not found")

    private fun item(id: Int) = db.items.find { it.id == id } ?: throw HttpError(404, "Item not found")

    private fun issueOtp(account: Account): Int {
        var code: Int
        do {
            code = Random.nextInt(1000, 10000)
        } while (code in otps.values)
        otps[account.id] = code
        return code
    }

    private fun page(list: List<Any>, c: Call): Map<String, Any> {
        val limit = c.query("limit")?.toIntOrNull() ?: 20
        val page = c.query("page")?.toIntOrNull() ?: 1
        if (limit < 1 || page < 1) throw HttpError(422, "The limit and page must be at least 1.")
        val from = minOf((page - 1).toLong() * limit, list.size.toLong()).toInt()
        return mapOf(
            "current_page" to page, "per_page" to limit, "total" to list.size,
            "last_page" to maxOf(1, (list.size + limit - 1) / limit),
            "data" to list.subList(from, minOf(from + limit, list.size))
        )
    }

    private fun storeImage(c: Call, field: String, owner: Int): String? {
        val part = c.parts[field]?.takeIf { it.fileName != null && it.bytes.isNotEmpty() } ?: return null
        val ext = part.fileName!!.substringAfterLast('.', "jpg")
        val path = "uploads/retailer/$owner-${field.replace('_', '-')}-${nextId()}.$ext"
        images[path] = (part.contentType ?: "image/jpeg") to part.bytes
        return path
    }

    // ---- accounts

    private fun loginData(a: Account) = mapOf(
        "id" to a.id, "username" to a.username, "email" to a.email, "firm_name" to a.firmName, "address" to a.address,
        "primary_contact" to a.primaryContact, "is_docs_verified" to a.docsVerified, "otp_verified" to a.otpVerified, "status" to true
    )

    private fun login(c: Call): Any {
        val username = c.need("username")
        val password = c.need("password")
        val a = db.accounts.find {
            it.primaryContact == username || it.email.equals(username, true) || it.username.equals(username, true)
        }
        if (a == null || a.password != password) throw HttpError(401, "Invalid username or password")
        if (!a.otpVerified) {
            issueOtp(a)
            return ok(loginData(a), "OTP not verified", mapOf("access_token" to ""))
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = a.id
        return ok(loginData(a), "Login successful", mapOf("access_token" to token))
    }

    private fun registerDevice(c: Call): Any {
        val me = retailer(c)
        val identifier = c.need("identifier")
        c.need("device_type")
        devices.getOrPut(me.id) { mutableListOf() } += identifier
        return ok(message = "Device registered")
    }

    private fun signUp(c: Call): Any {
        val contact = c.need("primary_contact")
        val email = c.need("email")
        val password = c.need("password")
        if (!contact.matches(Regex("\\d{10}"))) throw HttpError(422, "The primary contact must be 10 digits.")
        if (password != c.field("password_confirmation")) throw HttpError(422, "The password confirmation does not match.")
        if (db.accounts.any { it.primaryContact == contact }) throw HttpError(422, "The primary contact has already been taken.")
        if (db.accounts.any { it.email.equals(email, true) }) throw HttpError(422, "The email has already been taken.")
        val a = Account(
            id = (db.accounts.maxOfOrNull { it.id } ?: 0) + 1, username = contact, email = email, password = password,
            primaryContact = contact, secondaryContact = c.field("secondary_contact").orEmpty(),
            landlineNumber = c.field("landline_number").orEmpty(), firmName = c.need("firm_name"),
            proprietaryName = c.need("proprietary_name"), address = c.need("address"), dob = c.field("dob").orEmpty(),
            dobBs = c.field("dob_bs").orEmpty(), provinceId = c.int("province_id"), districtId = c.int("district_id"),
            workingAreaId = c.field("working_area_id")?.toIntOrNull(), workingLocationId = c.field("working_location_id")?.toIntOrNull()
        )
        db.accounts += a
        val code = issueOtp(a)
        return ok(
            mapOf(
                "id" to a.id, "username" to a.username, "email" to a.email, "firm_name" to a.firmName, "address" to a.address,
                "dob" to a.dob, "primary_contact" to a.primaryContact, "proprietary_name" to a.proprietaryName, "otp_code" to code
            ),
            "Registered successfully. A verification code has been sent to ${a.primaryContact}"
        )
    }

    private fun confirmOtp(c: Call): Any {
        val a = account(c.int("id"))
        if (otps[a.id] == null || otps[a.id] != c.field("otp_code")?.toIntOrNull()) return refused("Invalid OTP code")
        otps.remove(a.id)
        a.otpVerified = true
        return ok(message = "OTP verified successfully")
    }

    private fun resendOtp(c: Call): Any {
        val contact = c.need("primary_contact")
        val a = db.accounts.find { it.primaryContact == contact } ?: throw HttpError(404, "Mobile not found")
        issueOtp(a)
        return ok(message = "A new code has been sent to $contact")
    }

    private fun forgotPassword(c: Call): Any {
        val contact = c.need("primary_contact")
        if (!contact.matches(Regex("\\d{10}"))) throw HttpError(422, "Mobile no. should be of length 10")
        val a = db.accounts.find { it.primaryContact == contact } ?: return refused("Mobile not found")
        issueOtp(a)
        return ok(message = "A password reset code has been sent to $contact")
    }

    private fun resetPassword(c: Call): Any {
        val otp = c.field("otp")?.toIntOrNull()
        val password = c.need("password")
        if (password != c.field("password_confirmation")) throw HttpError(422, "The password confirmation does not match.")
        val id = otps.entries.find { it.value == otp }?.key ?: return refused("otp expired or not valid !")
        otps.remove(id)
        account(id).password = password
        tokens.values.removeAll { it == id }
        return ok(message = "Password changed successfully")
    }

    private fun changePassword(c: Call): Any {
        val me = retailer(c)
        if (c.need("old_password") != me.password) throw HttpError(422, "The old password is incorrect.")
        me.password = c.need("password")
        return ok(message = "success")
    }

    private fun uploadDocuments(c: Call): Any {
        val a = account(c.int("id"))
        a.registrationNo = c.need("registration_no")
        a.panNo = c.need("pan_no")
        storeImage(c, "pan_no_image", a.id)?.let { a.panNoImage = it }
        storeImage(c, "citizenship_front", a.id)?.let { a.citizenshipFront = it }
        storeImage(c, "citizenship_back", a.id)?.let { a.citizenshipBack = it }
        storeImage(c, "dda", a.id)?.let { a.dda = it }
        return ok(message = "Documents uploaded successfully")
    }

    private fun documentVerification(c: Call): Any {
        val me = retailer(c)
        return ok(mapOf("id" to me.id, "is_docs_verified" to me.docsVerified))
    }

    private fun profile(c: Call): Any {
        val a = retailer(c)
        return ok(
            mapOf(
                "id" to a.id, "username" to a.username, "email" to a.email, "firm_name" to a.firmName, "address" to a.address,
                "dob" to a.dob, "primary_contact" to a.primaryContact, "secondary_contact" to a.secondaryContact,
                "proprietary_name" to a.proprietaryName, "registration_no" to a.registrationNo, "pan_no" to a.panNo,
                "pan_no_image" to a.panNoImage.orEmpty(), "citizenship_front" to a.citizenshipFront.orEmpty(),
                "citizenship_back" to a.citizenshipBack.orEmpty(), "dda" to a.dda.orEmpty(),
                "otp_verified" to a.otpVerified, "status" to true
            )
        )
    }

    private fun updateProfile(c: Call): Any {
        val a = retailer(c)
        fun value(name: String) = c.field(name)?.trim()?.takeIf { it.isNotEmpty() && it != "-" }
        a.firmName = c.need("firm_name")
        value("dob")?.let { a.dob = it }
        value("address")?.let { a.address = it }
        value("proprietary_name")?.let { a.proprietaryName = it }
        value("secondary_contact")?.let { a.secondaryContact = it }
        value("registration_no")?.let { a.registrationNo = it }
        value("pan_no")?.let { a.panNo = it }
        return ok(message = "Profile updated successfully")
    }

    private fun updateImage(c: Call, field: String): Any {
        val a = retailer(c)
        val path = storeImage(c, field, a.id) ?: throw HttpError(422, "The ${field.replace('_', ' ')} image is required.")
        when (field) {
            "pan_no_image" -> a.panNoImage = path
            "citizenship_front" -> a.citizenshipFront = path
            "citizenship_back" -> a.citizenshipBack = path
            else -> a.dda = path
        }
        return ok(message = "Image updated successfully")
    }

    // ---- catalogue

    private fun companyName(item: Item) = db.companies.find { it.id == item.companyId }?.name

    private fun compositionName(item: Item) = db.compositions.find { it.id == item.compositionId }?.name

    private fun itemInfo(i: Item) = mapOf("id" to i.id, "name" to i.name, "image" to i.image, "selling_price" to i.sellingPrice)

    private fun searchData(i: Item) =
        mapOf("id" to i.id, "name" to i.name, "composition" to compositionName(i), "selling_price" to i.sellingPrice)

    private fun banners(c: Call): Any {
        retailer(c)
        return ok(db.banners.map {
            mapOf("id" to it.id, "name" to it.name, "detail" to it.detail, "image" to baseUrl + it.image, "status" to it.status)
        })
    }

    private fun featured(c: Call): Any {
        retailer(c)
        val limit = c.query("limit")?.toIntOrNull() ?: 10
        return ok(mapOf("data" to db.items.filter { it.featured }.take(limit).map(::itemInfo)))
    }

    private fun frequent(c: Call): Any {
        val me = retailer(c)
        val counts = db.orders.filter { it.retailerId == me.id }.flatMap { it.lines }
            .groupBy { it.itemId }.mapValues { (_, lines) -> lines.sumOf { it.quantity } }
        return ok(counts.entries.sortedByDescending { it.value }.take(10).map { (id, _) ->
            item(id).let { mapOf("item_id" to it.id, "title" to it.name, "image" to it.image, "price" to it.sellingPrice) }
        })
    }

    private fun itemDetail(c: Call, id: Int): Any {
        retailer(c)
        val i = item(id)
        return ok(listOf(mapOf(
            "item_id" to i.id, "name" to i.name, "image" to i.image, "overview" to i.overview,
            "company_name" to companyName(i), "manufacture" to companyName(i), "composition_id" to compositionName(i),
            "selling_price" to i.sellingPrice, "mark_price" to i.markPrice, "cost_price" to i.costPrice, "cc_charge" to 0.0,
            "min_quantity_unit" to i.minQuantityUnit, "packing" to i.packing, "group" to i.group,
            "discount_percent" to i.discountPercent, "discount_for_item" to money(i.sellingPrice * i.discountPercent / 100),
            "discount_schema" to "percent", "bonus_percent" to i.bonusPercent, "bonus_for_item" to 0, "bonus_schema" to "percent",
            "lot_bonus_percent" to 0.0, "lot_bonus_for_item" to 0, "lot_bonus_schema" to ""
        )))
    }

    private fun itemsWhere(c: Call, keep: (Item) -> Boolean): Any {
        retailer(c)
        return ok(page(db.items.filter(keep).map(::searchData), c))
    }

    private fun search(c: Call): Any {
        retailer(c)
        fun matches(name: String, query: String) = name.contains(query.trim(), ignoreCase = true)
        val title = c.query("title")
        val company = c.query("company")
        val indication = c.query("indication")
        val found = when {
            !title.isNullOrBlank() -> db.items.filter { matches(it.name, title) }.map(::searchData)
            !company.isNullOrBlank() -> db.companies.filter { matches(it.name, company) }.map { mapOf("id" to it.id, "name" to it.name) }
            !indication.isNullOrBlank() -> db.compositions.filter { matches(it.name, indication) }
                .map { mapOf("id" to it.id, "composition_name" to it.name) }
            else -> listOf()
        }
        return ok(page(found, c))
    }

    // ---- cart and orders

    private fun bonusOf(item: Item, qty: Int) = (qty * item.bonusPercent / 100).toInt()

    private fun discountOf(item: Item, qty: Int) = money(item.sellingPrice * qty * item.discountPercent / 100)

    private fun totals(lines: List<Pair<Item, Int>>): Map<String, Double> {
        val sum = money(lines.sumOf { (item, qty) -> item.sellingPrice * qty })
        val discount = money(lines.sumOf { (item, qty) -> discountOf(item, qty) })
        val vat = money((sum - discount) * VAT_RATE)
        val grand = money(sum - discount + vat)
        return mapOf("sum_total" to sum, "discount_amount" to discount, "vat" to vat, "after_discount_amount" to grand, "total_pay_amount" to grand)
    }

    private fun cartOf(me: Account) = carts.getOrPut(me.id) { Cart(nextId()) }

    private fun checkedCart(c: Call): Cart {
        val cart = cartOf(retailer(c))
        if (cart.id != c.int("cart_id")) throw HttpError(404, "Cart not found")
        return cart
    }

    private fun cartLine(c: Call, me: Account): CartLine {
        val id = c.int("cart_list_id")
        return cartOf(me).lines.find { it.id == id } ?: throw HttpError(404, "Cart item not found")
    }

    private fun checkQuantity(qty: Int) {
        if (qty < 1) throw HttpError(422, "The quantity must be at least 1.")
    }

    private fun cartReply(cart: Cart): Any {
        val rows = cart.lines.map { line ->
            val item = item(line.itemId)
            val gross = money(item.sellingPrice * line.quantity)
            val discount = discountOf(item, line.quantity)
            val bonus = bonusOf(item, line.quantity)
            mapOf(
                "id" to line.id, "cart_id" to cart.id, "item_name" to item.name, "image" to item.image,
                "selling_price" to item.sellingPrice, "min_quantity_unit" to item.minQuantityUnit.toString(),
                "order_quantity" to line.quantity.toString(), "bonus_quantity" to bonus, "total_quantity" to line.quantity + bonus,
                "total_amount" to gross.toString(), "discount_amount" to discount, "pay_amount" to money(gross - discount)
            )
        }
        return ok(rows, extra = totals(cart.lines.map { item(it.itemId) to it.quantity }) + ("cart_id" to cart.id))
    }

    private fun addToCart(c: Call): Any {
        val me = retailer(c)
        if (!me.docsVerified) throw HttpError(403, "Please verify your document to add to cart!")
        val item = item(c.int("item_id"))
        val qty = c.int("quantity")
        checkQuantity(qty)
        val cart = cartOf(me)
        val line = cart.lines.find { it.itemId == item.id }?.also { it.quantity += qty }
            ?: CartLine(nextId(), item.id, qty).also { cart.lines += it }
        val time = now()
        return ok(
            mapOf(
                "id" to line.id, "cart_id" to cart.id, "item_id" to item.id.toString(), "retailer_id" to me.id,
                "quantity" to line.quantity, "quantity_before_bonus" to line.quantity.toString(), "quantity_before_lot_bonus" to line.quantity.toString(),
                "price_before_discount" to money(item.sellingPrice * line.quantity),
                "total_price" to money(item.sellingPrice * line.quantity - discountOf(item, line.quantity)),
                "created_at" to time, "updated_at" to time
            )
        )
    }

    private fun removeFromCart(c: Call): Any {
        val me = retailer(c)
        cartOf(me).lines.remove(cartLine(c, me))
        return ok(message = "Item removed from cart")
    }

    private fun editCart(c: Call): Any {
        val me = retailer(c)
        val line = cartLine(c, me)
        val qty = c.int("quantity")
        checkQuantity(qty)
        line.quantity = qty
        return ok(message = "Cart updated successfully")
    }

    private fun confirmCart(c: Call): Any {
        val me = retailer(c)
        val cart = checkedCart(c)
        if (cart.lines.isEmpty()) throw HttpError(422, "Your cart is empty.")
        val order = Order(
            id = (db.orders.maxOfOrNull { it.id } ?: 100) + 1, retailerId = me.id, cartId = cart.id, status = 0,
            shippingAddress = me.address, createdAt = now(), lines = cart.lines.map { Line(it.itemId, it.quantity) }
        )
        db.orders += order
        carts.remove(me.id)
        return ok(message = "Order #${order.id} placed successfully")
    }

    private fun orderJson(o: Order): Map<String, Any?> {
        val t = totals(o.lines.map { item(it.itemId) to it.quantity })
        val lines = o.lines.mapIndexed { index, line ->
            val item = item(line.itemId)
            val gross = money(item.sellingPrice * line.quantity)
            val discount = discountOf(item, line.quantity)
            val bonus = bonusOf(item, line.quantity)
            mapOf(
                "id" to o.id * 100 + index + 1, "order_id" to o.id, "item_id" to item.id, "item_name" to item.name,
                "item_image" to item.image, "manufacturer_name" to companyName(item), "quantity" to line.quantity + bonus,
                "quantity_before_bonus" to line.quantity, "bonus" to bonus.toString(), "unit_price" to item.sellingPrice,
                "price_before_discount" to gross, "discount" to discount, "discount_for_item" to item.discountPercent.roundToInt(),
                "total_price" to money(gross - discount), "pay_type" to o.payType, "in_cart" to 0,
                "created_at" to o.createdAt, "updated_at" to o.createdAt
            )
        }
        return mapOf(
            "id" to o.id, "cart_id" to (o.cartId ?: o.id), "retailer_id" to o.retailerId, "status" to o.status,
            "shipping_address" to o.shippingAddress, "pay_type" to o.payType, "place_order" to "Yes",
            "total_price" to t["after_discount_amount"], "vat" to t["vat"], "total_discount" to t.getValue("discount_amount").roundToInt(),
            "created_at" to o.createdAt, "updated_at" to o.createdAt, "item" to lines
        )
    }

    private fun ordersReply(me: Account, status: Int, name: String) = mapOf(
        "order_history" to db.orders.filter { it.retailerId == me.id && it.status == status }.sortedByDescending { it.createdAt }.map(::orderJson),
        "order_status" to name, "message" to "Success", "status" to "success", "status_code" to 200
    )

    private fun orderHistory(c: Call): Any {
        val me = retailer(c)
        val status = c.int("status")
        if (status !in STATUS_NAMES.indices) throw HttpError(422, "Unknown order status $status.")
        return ordersReply(me, status, STATUS_NAMES[status])
    }

    // ---- messages

    private fun postFeedback(c: Call): Any {
        val me = retailer(c)
        val text = c.field("feedback")?.trim().orEmpty()
        if (text.isEmpty()) throw HttpError(422, "Feedback cannot be empty")
        feedback += me.id to text
        return ok(message = "Feedback submitted successfully")
    }
}

private class HttpError(val code: Int, override val message: String) : Exception(message)

private class Part(val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** One request: its path, query, headers and its form or multipart fields. */
private class Call(private val req: RecordedRequest) {
    val method = req.method.orEmpty()
    val path: String = req.requestUrl?.encodedPath ?: "/"
    val parts = mutableMapOf<String, Part>()
    private val form = mutableMapOf<String, String>()

    init {
        val type = req.getHeader("Content-Type").orEmpty()
        when {
            type.startsWith("multipart/") -> MultipartReader(req.body, type.toMediaType().parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    parts[name] = Part(fileName, part.headers["Content-Type"], part.body.readByteArray())
                }
            }
            type.startsWith("application/x-www-form-urlencoded") -> req.body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                form[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
            }
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    fun header(name: String): String? = req.getHeader(name)

    fun query(name: String): String? = req.requestUrl?.queryParameter(name)

    fun field(name: String): String? = form[name] ?: parts[name]?.takeIf { it.fileName == null }?.bytes?.toString(Charsets.UTF_8)

    fun need(name: String): String = (field(name) ?: query(name))?.trim()?.takeIf { it.isNotEmpty() }
        ?: throw HttpError(422, "The ${name.replace('_', ' ')} field is required.")

    fun int(name: String): Int = need(name).toIntOrNull() ?: throw HttpError(422, "The ${name.replace('_', ' ')} must be a number.")
}

// ---- seed data model (callmed-seed.json, snake_case names)

private class Seed(
    val accounts: MutableList<Account> = mutableListOf(),
    val provinces: List<Province> = listOf(),
    val districts: List<District> = listOf(),
    val workingAreas: List<WorkingArea> = listOf(),
    val companies: List<Named> = listOf(),
    val compositions: List<Named> = listOf(),
    val items: List<Item> = listOf(),
    val banners: List<Banner> = listOf(),
    val notifications: List<Notification> = listOf(),
    val inbox: List<InboxMessage> = listOf(),
    val orders: MutableList<Order> = mutableListOf()
)

private class Account(
    var id: Int = 0, var username: String = "", var email: String = "", var password: String = "",
    var primaryContact: String = "", var secondaryContact: String = "", var landlineNumber: String = "",
    var firmName: String = "", var proprietaryName: String = "", var address: String = "",
    var dob: String = "", var dobBs: String = "", var provinceId: Int = 0, var districtId: Int = 0,
    var workingAreaId: Int? = null, var workingLocationId: Int? = null,
    var otpVerified: Boolean = false, var docsVerified: Boolean = false,
    var registrationNo: String? = null, var panNo: String? = null, var panNoImage: String? = null,
    var citizenshipFront: String? = null, var citizenshipBack: String? = null, var dda: String? = null
)

private class Province(val id: Int = 0, val provinceName: String = "")

private class District(val id: Int = 0, val districtName: String = "", val provinceId: Int = 0)

private class WorkingArea(val id: Int = 0, val areaName: String = "", val locations: List<Location> = listOf())

private class Location(val id: Int = 0, val locationName: String = "")

private class Named(val id: Int = 0, val name: String = "")

private class Item(
    val id: Int = 0, val name: String = "", val companyId: Int = 0, val compositionId: Int = 0,
    val sellingPrice: Double = 0.0, val markPrice: Double = 0.0, val costPrice: Double = 0.0,
    val minQuantityUnit: Int = 1, val packing: String = "", val group: String = "",
    val discountPercent: Double = 0.0, val bonusPercent: Double = 0.0, val featured: Boolean = false,
    val overview: String? = null, val image: String? = null
)

private class Banner(val id: Int = 0, val name: String = "", val detail: String = "", val image: String = "", val status: Int = 1)

private class Notification(val id: Int = 0, val title: String = "", val message: String = "", val time: String = "")

private class InboxMessage(val id: Int = 0, val subject: String = "", val message: String = "")

private class Order(
    val id: Int = 0, val retailerId: Int = 0, val cartId: Int? = null, var status: Int = 0,
    val shippingAddress: String = "", val payType: String = "Credit", val createdAt: String = "",
    val lines: List<Line> = listOf()
)

private class Line(val itemId: Int = 0, val quantity: Int = 0)

private class Cart(val id: Int, val lines: MutableList<CartLine> = mutableListOf())

private class CartLine(val id: Int, val itemId: Int, var quantity: Int)
