package e;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for activity's GetMultipleContents contract under its obfuscated name. */
public class b_2 extends ActivityResultContracts.GetMultipleContents {
}
