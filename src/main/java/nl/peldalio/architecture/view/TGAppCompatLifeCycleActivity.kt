package nl.peldalio.architecture.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities that observe lifecycle-aware components (LiveData, lifecycle observers).
 * AppCompatActivity is a LifecycleOwner itself, so the activity is handed to them as owner.
 */
abstract class TGAppCompatLifeCycleActivity : AppCompatActivity()
