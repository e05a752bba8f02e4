/*
 * Gathers several unrelated helpers behind one class whose integer mode selects what its instance
 * methods do. The companion object holds stateless helpers for styled attributes, pixel conversion
 * and default settings. It also holds setters that write strings into the shared AppState object,
 * several of them filling more than one AppState field from one value. Instance methods read one
 * of several flags, pick a barcode writer by symbology, fetch an installation token and id, and
 * turn message text into codewords on an EncodingState. In mode 19, writeEncoded packs digits in
 * pairs and emits single characters; in any other mode it packs characters four at a time into
 * three output characters.
 */
package app.measurement

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.Log
import android.util.TypedValue
import api.AppState
import barcode.BarcodeWriter
import barcode.Symbology
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.aa_2
import com.google.android.gms.internal.measurement.c8_2
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.ka_2
import com.google.android.gms.internal.measurement.ma_2
import com.google.android.gms.internal.measurement.qa_2
import com.google.android.gms.internal.measurement.sa_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.va_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.y9_2
import com.google.android.gms.internal.measurement.z9_2
import com.zentebex.joy.joymob.utils.SwitchButton
import encoding.EncodingState
import features.FeatureFlags
import grid.BitGrid
import installations.InstallationsApi
import installations.InstallationsClient
import linear.CodabarEncoder
import linear.InterleavedWriter
import linear.LinearCodeWriter
import linear.ProductCodeWriter
import modes.Checks
import org.json.JSONObject
import session.SessionLimits
import sessions.InstallationIdentity
import settings.AppSettings
import settings.SettingsParser
import symbol.SymbolEncoder
import symbol.SymbolLayout

/**
 * mode is mutable and is read on every call of readFlag, groupLength and writeEncoded, so changing
 * it between calls switches their behaviour; encode, parseConfig and loadInstallationId do not
 * consult it.
 */
class SessionStore(var mode: Int) : FlagSource, SettingsParser, BarcodeWriter, SymbolEncoder {
    companion object {
        /**
         * Returns the styled color at index, or defaultValue when no TypedArray was obtained; a
         * present array also falls back to defaultValue when the attribute at index is unset.
         */
        @JvmStatic
        fun getColorOr(array: TypedArray?, index: Int, defaultValue: Int): Int {
            val scale = SwitchButton.defaultScale
            return if (array != null) {
                array.getColor(index, defaultValue)
            } else {
                defaultValue
            }
        }

        /**
         * Same fallback rule as getColorOr; a present attribute comes back already converted to
         * pixels as a Float, whatever unit it was declared in.
         */
        @JvmStatic
        fun getDimensionOr(array: TypedArray?, index: Int, defaultValue: Float): Float {
            val scale = SwitchButton.defaultScale
            return if (array != null) {
                array.getDimension(index, defaultValue)
            } else {
                defaultValue
            }
        }

        /** Default settings, valid for one hour from now. */
        @JvmStatic
        fun createCacheConfig(timeSource: SessionStore): AppSettings {
            val limits = SessionLimits(8, 4, 6)
            val flags = FeatureFlags(true, false, false)
            // The expiry comes from the wall clock, so two calls a moment apart give different
            // expiresAt values, while the limits, flags and numeric settings are identical on
            // every call.
            val expiresAt = System.currentTimeMillis() + 1 * 60 * 60 * 1000
            return AppSettings(expiresAt, limits, flags, 10.0, 1.2, 60)
        }

        /**
         * Uses the system-wide display metrics rather than a Context's, so on a screen with
         * density 2.0, 8 dp gives 16.0 px.
         */
        @JvmStatic
        fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
            )
        }

        /** Packs up to four 6-bit values into up to three bytes. */
        @JvmStatic
        fun decodeBase64Group(builder: StringBuilder): String {
            // count is the number of 6-bit values present and decides how many output characters
            // survive: 1 gives one, 2 gives two, 3 or 4 give three. An empty builder fails the
            // check with IllegalStateException, and characters past the fourth are never read.
            val count = builder.length - 0
            check(count != 0) { "StringBuilder must not be empty" }
            // Example: values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532, which splits into
            // bytes 4, 32 and 196; absent positions count as zero, and the low bytes they would
            // fill are dropped below.
            val value =
                (builder[0].code shl 18) +
                        ((if (count >= 2) builder[1].code else 0) shl 12) +
                        ((if (count >= 3) builder[2].code else 0) shl 6) +
                        (if (count >= 4) builder[3].code else 0)
            val first = (value shr 16 and 0xFF).toChar()
            val second = (value shr 8 and 0xFF).toChar()
            val third = (value and 0xFF).toChar()
            val decoded = StringBuilder(3)
            decoded.append(first)
            if (count >= 2) {
                decoded.append(second)
            }
            if (count >= 3) {
                decoded.append(third)
            }
            return decoded.toString()
        }

        @JvmStatic
        fun getProvider(): String = AppState.provider

        /**
         * AppState.provider also serves as the user type, so this returns whatever setProvider or
         * setUserType wrote last.
         */
        @JvmStatic
        fun getUserType(): String = getProvider()

        @JvmStatic
        fun setSort(value: String) {
            AppState.sortOrder = value
        }

        @JvmStatic
        fun setToken(value: String) {
            AppState.token
        }

        @JvmStatic
        fun setSubtitle(value: String) {
            AppState.subtitle = value
        }

        @JvmStatic
        fun setLanguage(value: String) {
            AppState.language = value
        }

        @JvmStatic
        fun setRegion(value: String) {
            AppState.region = value
        }

        @JvmStatic
        fun setTitle(value: String) {
            AppState.title = value
        }

        @JvmStatic
        fun setDeviceId(value: String) {
            AppState.deviceId = value
        }

        @JvmStatic
        fun setQuality(value: String) {
            AppState.quality = value
        }

        @JvmStatic
        fun setGenre(value: String) {
            AppState.genre = value
        }

        @JvmStatic
        fun setProvider(value: String) {
            AppState.provider = value
        }

        // The account setters the reply handlers call; each also fills the AppState names the
        // screens read the same value under.
        @JvmStatic
        fun setUserType(value: String) {
            // Writing provider first keeps getUserType, which reads provider, in step with
            // userType.
            setProvider(value)
            AppState.userType = value
        }

        @JvmStatic
        fun setEmail(value: String) {
            setSubtitle(value)
            AppState.email = value
        }

        @JvmStatic
        fun setMobileNo(value: String) {
            setLanguage(value)
            AppState.mobile = value
        }

        @JvmStatic
        fun setMobileno(value: String) = setMobileNo(value)

        @JvmStatic
        fun setNtlNo(value: String) {
            setRegion(value)
            AppState.ntl = value
        }

        @JvmStatic
        fun setNtlno(value: String) = setNtlNo(value)

        @JvmStatic
        fun setTrialDays(value: String) {
            // One value lands in four fields, title, remainingTrialDays, trialDays and
            // planDaysLeft, so readers of any of them see the same string.
            setTitle(value)
            AppState.remainingTrialDays = value
            AppState.trialDays = value
            AppState.planDaysLeft = value
        }

        @JvmStatic
        fun setRemainingTrialDays(value: String) = setTrialDays(value)

        @JvmStatic
        fun setPlanDays(value: String) = setToken(value)

        @JvmStatic
        fun setRemainingPlanDays(value: String) = setPlanDays(value)

        @JvmStatic
        fun setPlans(value: String) {
            // quality and four plan fields all receive the same string, so screens can read the
            // plans under any of these names.
            setQuality(value)
            AppState.plans = value
            AppState.plansJson = value
            AppState.packagesJson = value
            AppState.screensData = value
        }

        @JvmStatic
        fun setTrialStatus(value: String) {
            setGenre(value)
            AppState.trialStatus = value
        }

        @JvmStatic
        fun setPlanExpiry(value: String) {
            setDeviceId(value)
            AppState.dueDate = value
        }

        @JvmStatic
        fun setCurrentBalance(value: String) = setSort(value)

        /**
         * The save-prefixed functions only forward to the matching setters, so changing a setter
         * changes its save alias too.
         */
        @JvmStatic
        fun saveEmail(value: String) = setEmail(value)

        @JvmStatic
        fun saveNtlNo(value: String) = setNtlNo(value)

        @JvmStatic
        fun saveMobile(value: String) = setMobileNo(value)

        @JvmStatic
        fun saveRemainingTrialDays(value: String) = setTrialDays(value)

        @JvmStatic
        fun saveRemainingPlanDays(value: String) = setPlanDays(value)

        @JvmStatic
        fun saveUserType(value: String) = setUserType(value)

        @JvmStatic
        fun savePlans(value: String) = setPlans(value)

        @JvmStatic
        fun saveTrialStatus(value: String) = setTrialStatus(value)

        @JvmStatic
        fun savePlanExpiry(value: String) = setPlanExpiry(value)

        @JvmStatic
        fun saveCurrentBalance(value: String) = setCurrentBalance(value)
    }

    /**
     * Any mode outside the listed set becomes 14. For example, SessionStore(19, 0) ends up with
     * mode 14, so the mode 19 path of writeEncoded is reached only through the primary constructor
     * or by assigning mode later.
     */
    constructor(mode: Int, extra: Int) : this(
        when (mode) {
            15, 16, 17, 21, 22, 23, 25, 26, 27, 28, 29 -> mode
            else -> 14
        }
    )

    /**
     * Modes 0 to 5 each read a distinct source, and any other value falls to the last branch. The
     * return type is Any because mode 4 yields a String while every other branch yields a Boolean;
     * a value of another type makes its cast throw ClassCastException.
     */
    override fun readFlag(): Any {
        return when (mode) {
            0 -> {
                y9_2.H.get() as aa_2
                aa_2.a.a() as Boolean
            }
            1 -> {
                va_2.H.get() as xa_2
                xa_2.a.a() as Boolean
            }
            2 -> {
                u8_2.H.get() as w8_2
                w8_2.b.a() as Boolean
            }
            3 -> {
                ka_2.H.get() as ma_2
                ma_2.a.a() as Boolean
            }
            4 -> {
                c8_2.H.get() as e8_2
                e8_2.E.a() as String
            }
            5 -> {
                qa_2.H.get() as sa_2
                sa_2.e.a() as Boolean
            }
            else -> {
                x9_2.H.get() as z9_2
                z9_2.a.a() as Boolean
            }
        }
    }

    /**
     * Gives the same defaults as createCacheConfig, with an expiry one hour from the moment of the
     * call, whatever the JSON holds.
     */
    override fun parseConfig(timeSource: SessionStore, json: JSONObject): AppSettings {
        return createCacheConfig(timeSource)
    }

    override fun encode(content: String, format: Symbology, width: Int, height: Int, hints: Map<*, *>?): BitGrid {
        // Dispatch goes by the enum's declaration order, not its name, so reordering Symbology
        // changes which writer is chosen; ordinals 9, 12, 13 and anything above 15 throw. Ordinals
        // 0 and 10, and 5 and 11, share a writer class but pass it different mode numbers.
        val writer: BarcodeWriter = when (format.ordinal) {
            0 -> WriterSelector(19)
            1 -> CodabarEncoder()
            2 -> LinearCodeWriter(1)
            3 -> LinearCodeWriter(2)
            4 -> LinearCodeWriter(0)
            5 -> FragmentFactory(19)
            6 -> ProductCodeWriter(1)
            7 -> ProductCodeWriter(0)
            8 -> InterleavedWriter()
            10 -> WriterSelector(21)
            11 -> FragmentFactory(21)
            14 -> FormatWriter(25)
            15 -> ProductCodeWriter(2)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.encode(content, format, width, height, hints)
    }

    suspend fun loadInstallationId(installations: InstallationsApi): InstallationIdentity {
        // Token and id are fetched in separate try blocks, so a failure in one still lets the
        // other be returned. Any Exception, including a ClassCastException from the cast, is
        // logged and leaves that value as an empty string.
        val authToken: String = try {
            e_2.f((installations as InstallationsClient).getToken()).token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            ""
        }
        var fid = ""
        try {
            fid = e_2.f((installations as InstallationsClient).getId())
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationIdentity(fid, authToken)
    }

    /**
     * writeEncoded compares the result of Checks.lookAhead against this value: 0 in mode 19, 4
     * otherwise. A result equal to groupLength means the current encoding carries on.
     */
    val groupLength: Int
        get() = when (mode) {
            19 -> 0
            else -> 4
        }

    override fun writeEncoded(state: EncodingState) {
        val message = state.message
        when (mode) {
            // Each call of this branch does a single step: it writes a digit pair, a single
            // character, or a latch to another mode.
            19 -> {
                // Count the digits that follow the current position
                var position = state.pos
                val length = message.length
                var digitCount = 0
                if (position < length) {
                    var ch = message[position]
                    // The position test alone ends the loop at the end of the message, because ch
                    // then keeps the last digit read.
                    while (ch in '0'..'9' && position < length) {
                        digitCount++
                        position++
                        if (position < length) {
                            ch = message[position]
                        }
                    }
                }
                // Example: at pos 0 of "12A", digitCount is 2, so the pair becomes 2 + 1 * 10 +
                // 130 = 142 and pos moves to 2.
                if (digitCount >= 2) {
                    val first = message[state.pos].code
                    val second = message[state.pos + 1].code
                    if (first !in 48..57 || second !in 48..57) {
                        throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
                    }
                    // Two digits share one codeword
                    state.writeCodeword(((second - 48) + (first - 48) * 10 + 130).toChar())
                    state.pos = state.pos + 2
                } else {
                    val current = state.currentChar()
                    // Because groupLength is 0 here, any other lookAhead result means another mode
                    // is preferred. The branch writes that mode's latch codeword, records it in
                    // newMode and returns without consuming a character, so the next step runs in
                    // the new mode; an unknown result throws IllegalStateException.
                    val newMode = Checks.lookAhead(message, state.pos, groupLength)
                    if (newMode != groupLength) {
                        when (newMode) {
                            1 -> {
                                state.writeCodeword('\u00e6')
                                state.newMode = 1
                            }
                            2 -> {
                                state.writeCodeword('\u00ef')
                                state.newMode = 2
                            }
                            3 -> {
                                state.writeCodeword('\u00ee')
                                state.newMode = 3
                            }
                            4 -> {
                                state.writeCodeword(240.toChar())
                                state.newMode = 4
                            }
                            5 -> {
                                state.writeCodeword(231.toChar())
                                state.newMode = 5
                            }
                            else -> throw IllegalStateException("Illegal mode: $newMode")
                        }
                        return
                    }
                    var codeword = current.code
                    if (Checks.isExtendedAscii(current)) {
                        state.writeCodeword('\u00eb')
                        codeword -= 128
                    }
                    state.writeCodeword((codeword + 1).toChar())
                    state.pos = state.pos + 1
                }
            }
            else -> {
                // Collects characters into groups of four 6-bit values; each full group becomes
                // three characters through decodeBase64Group.
                val buffer = StringBuilder()
                while (state.hasMoreCharacters()) {
                    var value = state.currentChar().code
                    // Codes 32 to 63 are kept as they are and codes 64 to 94 are reduced by 64, so
                    // '@' becomes 0 and 'A' becomes 1; any other code goes to
                    // Checks.illegalCharacter.
                    if (value < 32 || value > 63) {
                        if (value < 64 || value > 94) {
                            Checks.illegalCharacter(value.toChar())
                            throw NullPointerException()
                        }
                        value -= 64
                    }
                    buffer.append(value.toChar())
                    state.pos++
                    if (buffer.length < 4) {
                        continue
                    }
                    val encoded = decodeBase64Group(buffer)
                    (state.codewords as StringBuilder).append(encoded)
                    buffer.delete(0, 4)
                    // The switch is tested only after a whole group is flushed, so a group is
                    // never split; a different lookAhead result sets newMode to 0 and stops
                    // collecting.
                    if (Checks.lookAhead(message, state.pos, groupLength) != groupLength) {
                        state.newMode = 0
                        break
                    }
                }
                // Unlatch marker
                buffer.append('\u001f')
                // The buffer now holds the unfinished remainder followed by the marker, so its
                // length is 1 to 4 in normal flow, and 1 means nothing is left over.
                try {
                    val length = buffer.length
                    if (length == 0) {
                        return
                    }
                    // With only the marker left, the symbol is sized to the codewords written so
                    // far and grown by one if the rest of the message would not fit. If the rest
                    // fits and at most two codewords remain free, the marker is not written at
                    // all.
                    if (length == 1) {
                        state.updateSymbol(state.codewordCount())
                        var available = (state.symbol as SymbolLayout).dataCapacity - state.codewordCount()
                        val remaining = message.length - state.skipAtEnd - state.pos
                        if (remaining > available) {
                            state.updateSymbol(state.codewordCount() + 1)
                            available = (state.symbol as SymbolLayout).dataCapacity - state.codewordCount()
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    if (length > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    // restChars counts the leftover characters before the marker; two leftovers
                    // give length 3, restChars 2, and three output characters from
                    // decodeBase64Group.
                    val restChars = length - 1
                    val encoded = decodeBase64Group(buffer)
                    // With no input left and at most two leftovers, the symbol would end here. If
                    // a symbol sized for those leftovers still leaves three or more free
                    // codewords, it is grown to fit the packed output, and that output is then
                    // written after all.
                    var endOfSymbolReached = !state.hasMoreCharacters() && restChars <= 2
                    if (restChars <= 2) {
                        state.updateSymbol(state.codewordCount() + restChars)
                        if ((state.symbol as SymbolLayout).dataCapacity - state.codewordCount() >= 3) {
                            state.updateSymbol(state.codewordCount() + encoded.length)
                            endOfSymbolReached = false
                        }
                    }
                    // At the end of the symbol the packed group is discarded: symbol is cleared
                    // and pos moves back by restChars, so those characters are read again on a
                    // later step.
                    if (endOfSymbolReached) {
                        state.symbol = null
                        state.pos -= restChars
                    } else {
                        (state.codewords as StringBuilder).append(encoded)
                    }
                } finally {
                    // Runs on every exit, including the early returns and thrown exceptions, so
                    // the caller always finds newMode set to 0 after this branch.
                    state.newMode = 0
                }
            }
        }
    }
}
