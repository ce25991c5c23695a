/*
 * Custom LinearLayout that inflates its certificate layout into itself and exposes the close
 * button, last inoculation date text and certificate image to callers.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import jp.soltara.tixpluslib.R

class VaccineCertificateView : LinearLayout {

    val layout: View
    var lastInoculationDateView: TextView
    var closeButton: ImageButton
    /**
     * The only constructor, used for XML inflation; because a root is passed, inflate attaches the
     * layout here and returns this view.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        layout = LayoutInflater.from(context).inflate(R.layout.view_vaccine_certificate, this)
        closeButton = layout.findViewById(R.id.close_btn)
        lastInoculationDateView = layout.findViewById(R.id.last_inoculation_date)
        // Looked up only after the layout has been inflated into this view
        img = findViewById(R.id.vaccine_certificate)
    }
    val img: ScaleImageView

}
