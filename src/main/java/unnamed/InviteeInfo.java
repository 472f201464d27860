package unnamed;

/**
 * One person invited to a meeting, as VoipMeetingController.getInvitees lists them.
 */
public class InviteeInfo {
}
