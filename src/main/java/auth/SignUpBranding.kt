package auth

import com.zalnerix.login.R

/**
 * The sign-up form's branding as colour resources: [theme] gives the colour of its buttons (title)
 * and of its fields' hints.
 */
class SignUpBranding {
    val theme = Theme(title = R.color.brand_primary, hint = R.color.hintTextColor)

    class Theme(val title: Int, val hint: Int)
}
