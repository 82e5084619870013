/*
 * Contract for objects that recognise an Intent and turn it into a Navigation.
 */
package com.mivarix.navigation;

import android.content.Intent;

interface IntentTranslation {

  boolean canTranslate(Intent intent);

  Navigation translate(Intent intent, NavigationUriTranslator navigationUriTranslator);
}
