/*
 * Orders GitHubFile objects by the part of the filename after the last slash, case-insensitively,
 * ignoring the folders.
 */
package com.github.melmenix.android.ui.commit;

import com.solrilix.githubsdk.model.GitHubFile;

import java.util.Comparator;

/**
 * Comparator to order {@link GitHubFile} objects by filename
 */
public class CommitFileComparator implements Comparator<GitHubFile> {

    public int compare(GitHubFile file1, GitHubFile file2) {
        String filename1 = file1.filename();
        // "src/b.txt" becomes "b.txt" and beats nothing before "A.txt", so A.txt sorts first; a
        // name with no slash is compared whole.
        int slashPosition = filename1.lastIndexOf('/');
        if (slashPosition != -1)
            filename1 = filename1.substring(slashPosition + 1);
        String filename2 = file2.filename();
        slashPosition = filename2.lastIndexOf('/');
        if (slashPosition != -1)
            filename2 = filename2.substring(slashPosition + 1);
        // Same base names in different folders, such as "x/a.txt" and "y/A.txt", compare as 0.
        return String.CASE_INSENSITIVE_ORDER.compare(filename1,filename2);
    }
}
