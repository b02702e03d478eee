/*
 * Supplies French text for the wizard's progress view, log windows, listener selection table and
 * directory-service registration dialogs. ResourceBundle.getBundle selects this class for a French
 * locale by adding _fr to the base name. ListResourceBundle reads getContents once, on first use,
 * builds a key-to-value map from the pairs, and answers every lookup from that map afterwards.
 * Lookups for keys absent here continue into the parent bundle chain assembled by getBundle.
 */
package oracle.sysman.assistants.util.wizard;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by name and constructs it reflectively through the implicit public
 * no-argument constructor. The class therefore has to keep both its public access and the _fr
 * naming.
 */
public class WizardResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its French value. Null keys or values make loading throw
	 * NullPointerException, and a duplicated key keeps its later value. CANCEL_OPERATION_PROGRESS
	 * alone writes l''opération with a doubled apostrophe, because MessageFormat reads a single '
	 * as a quote marker. Formatted with the argument Créer, it gives: Voulez-vous vraiment arrêter
	 * l'opération "Créer" en cours ? Entries shown as-is keep single apostrophes, as in d'alertes.
	 * Where a space precedes : or ?, that space is part of the value.
	 */
	static Object[][] contents =
	{
			{"PROGRESS_SUFFIX", " en cours..."},{"PROGRESS", "Progression"},
			{"OK_BUTTON", "OK"}, {"CANCEL_BUTTON", "Annuler"}, {"STOP_BUTTON", "Arrêter"},{"DONE_BUTTON", "Terminé"},
			{"ALERT_LOG_LOCATION", "Emplacement du journal d'alertes :"},			{"DBCA_LOG_LOCATION", "Emplacement du journal DBCA :"},
			{"ALERT_LOG_BUTTON", "Journal d'alertes"},			{"ACTIVITY_LOG_BUTTON", "Journal des activités"},
			{"LOGS_LOCATION", "Emplacement des fichiers journaux pour l'opération en cours :"},
			{"CANCEL_OPERATION_PROGRESS", "Voulez-vous vraiment arrêter l''opération \"{0}\" en cours ?"},
			{"HEADER_IMAGE", ""},			{"HEADER_STEPS", "Etapes"},			{"HEADER_TIME", "Temps"},			{"HEADER_STATUS", "Statut"},
			{"STATUS_INGROGRESS", "En cours"},			{"STATUS_SUCCEEDED", "Terminé"},			{"STATUS_SKIPPED", "Ignoré"},
			{"ALERT_WINDOW_TITLE", "Journal d'alertes"},			{"ACTIVITY_WINDOW_TITLE", "Journal des activités"},
			{"LOG_WINDOW_CLOSE", "Fermer"},			
			{"SID_NOT_VALID" , "Le SID n'est pas valide"},
			{"SELECT" , "Sélectionner"},{"NAME" , "Nom"},{"PORT" , "Port"},{"ORACLE_HOME" , "Répertoire d'origine Oracle Home"},
			{"NEED_MIGRATION" , "Migrer"},{"STATUS" , "Statut"},{"IS_EXISTING" , "Existant"},{"IS_REGISTERED" , "Inscrit"},
			{"PROTOCOL" , "Protocole"},{"DBUA_LSNR_DESC", "Sélectionnez les processus d'écoute auprès desquels cette base de données doit être inscrite. Si l'un des processus d'écoute sélectionnés provient du répertoire de base Oracle source, il sera migré et redémarré dans le répertoire de base Oracle cible."},
			{"DBUA_LSNR_NO_GRID_DESC", "Processus d'écoute trouvés dans le répertoire de base Oracle cible. Les processus d'écoute trouvés dans le répertoire de base Oracle source sont inscrits par la base de données source. L'assistant BUA migrera les processus d'écoute sélectionnés vers le répertoire de base Oracle cible. Pendant la mise à niveau, les processus d'écoute sélectionnés seront arrêtés et redémarrés. Pour créer un processus d'écoute dans le répertoire de base Oracle cible, indiquez le nom et le port du processus d'écoute."}, 
			{"DBUA_LSNR_NEW_LSNR_OPTION", "Créer un processus d'écoute"},{"DBUA_LSNR_NEW_LSNR_NAME", "Nom du processus d'écoute :"},
			{"DBUA_LSNR_NEW_LSNR_PORT", "Port de processus d'écoute:"},{"DBUA_LSNR_NEW_LSNR_HOME", "Répertoire de base Oracle cible :"},			
			{"DBCA_LSNR_DESC", "Les processus d'écoute du répertoire de base Oracle Grid Infrastructure et du répertoire de base Oracle Database sont listés ci-dessous. Pour créer un processus d'écoute dans le répertoire de base Oracle Database, indiquez le nom et le port du processus d'écoute."},
			{"DBCA_LSNR_NO_GRID_DESC", "Les processus d'écoute du répertoire de base Oracle en cours sont listés ci-dessous. Pour créer un processus d'écoute dans le répertoire de base Oracle en cours, indiquez le nom et le port du processus d'écoute."},
			{"LISTENER_SELECTION", "Sélection de processus d'écoute"},
			{"SELECT_FROM_LISTENER_TABLE", "Sélectionner des processus d'écoute."},
			{"DIRECTORY_SERVICE", "Service d'annuaire"},
			{"YES", "oui"},{"NO", "non" },{"DOWN", "Arrêté" },
			{"UP", "Démarré"},{"PORT_NOT_VALID", "Port non valide"},
			{"LISTENER_NAME_EXISTS", "Le nom de processus d'écoute existe déjà"},{"PORT_EMPTY" , "Port vide"},
			{"LSNRNAME_EMPTY" , "Nom de processus d'écoute vide" }, {"DUPLICATE_LISTENER" , "Processus d'écoute en double"},
			{"LISTENER_MIGRATION_VALDN" , "Le processus d'écoute ne peut pas être migré."},
			{"DS_TAB_TITLE", "Service d'annuaire"},
			{"DS_REG_QUESTION", "Voulez-vous inscrire cette base de données dans le service d'annuaire ?"},
			{"DS_UN_REG_QUESTION", "La base de données est inscrite dans le service d'annuaire. Voulez-vous en annuler l'inscription ?"},
			{"DS_REG_CREDENTIALS_QUESTION", "Indiquez un nom distinctif (DN) utilisateur et un mot de passe pour inscrire la base de données dans le service d'annuaire."},
			{"DS_UN_REG_CREDENTIALS_QUESTION", "Indiquez un nom distinctif (DN) utilisateur et un mot de passe pour annuler l'inscription de la base de données dans le service d'annuaire."},
			{"DS_NO_REG_RADIO", "Non (ne pas inscrire la BdD)"},
			{"DS_YES_REG_RADIO", "Oui (inscrire la BdD)"},
			{"DS_KEEP_REG_RADIO", "Non (conserver l'inscription de la BdD)"},
			{"DS_UN_REG_RADIO", "Oui (annuler l'inscription de la BdD)"},
			{"DS_USER_NAME", "Nom distinctif (DN) utilisateur "},{"DS_PASSWORD_NAME", "Mot de passe :"},
			{"DS_REG_DB_DESC", "Les ordinateurs client pourront ainsi se connecter à cette base de données sans fichier de résolution de noms locaux (tnsnames.ora) et pourront utiliser la fonction Enterprise User Security."},
			{"DS_UN_REG_DB_DESC", "Les clients devront alors disposer d'un fichier de résolution de noms locaux (tnsnames.ora) afin de se connecter à cette base de données."},
			{"CONFIRM_PASSWORD", "Confirmer le mot de passe :"}, 
			{"WALLET_PASSWORD", "Mot de passe de portefeuille :"},
			{"WALLET_DESC", "Dans le cadre de l'inscription de la base de données, un portefeuille Oracle sera créé avec les informations "
					+ "d'identification appropriées à l'authentification du mot de passe entre cette base de données et le service d'annuaire."
					+ " Indiquez le mot de passe du nouveau portefeuille de base de données."},
			{"CUSTOM_DB_NAME", "CN de base de données"},
			{"UN_REG_WALLET_DESC", "Fournissez le mot de passe du portefeuille de la base de données pour désinscrire cette dernière."}
	};
	/**
	 * Hands ListResourceBundle the one static array shared by all instances, not a copy.
	 * ListResourceBundle builds its map from it on the first call and then stops consulting it, so
	 * run-time edits to contents do not show in a bundle that has already loaded.
	 */
	public Object[][] getContents()
	{
		// WALLET_DESC is three literals joined with +, which the compiler folds into one string.
		// The pieces carry their own spacing: the third begins with a space so that the sentences
		// do not run together.
		return contents;
	}
}
